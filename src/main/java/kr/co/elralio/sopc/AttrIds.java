/*
 * Declares no members, so it offers nothing to reference.
 */
package kr.co.elralio.sopc;

public final class AttrIds {
}
