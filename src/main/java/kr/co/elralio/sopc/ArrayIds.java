/*
 * Declares five distinct int constants with the consecutive values 2131099648 to 2131099652; the
 * two vibration entries hold the lowest values although they are declared after the volume pair.
 */
package kr.co.elralio.sopc;

public final class ArrayIds {
	public static final int entries_volume_preference = 2131099650;
    public static final int entryvalues_volume_preference = 2131099651;
    public static final int entries_vibration_preference = 2131099648;
    public static final int entryvalues_vibration_preference = 2131099649;
    public static final int select_market = 2131099652;
}
