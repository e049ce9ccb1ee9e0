/*
 * Checks XmlHelper's lookups on a parsed element tree. hasElement is tried with present, missing
 * and null roots. getElementText should fall back to an empty string, and getElementInt to 0.
 */
package kr.co.elralio.lib.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlHelperTest {
	@Test
	public void readsNestedValuesAndFallsBackToDefaults() throws Exception {
		// key and the rest sit inside site, a child of the root, so the lookups must reach nested
		// elements.
		String xml = "<rbt><site><key>k1</key><title>NuLL</title><empty/><n>12</n><bad>12a</bad><big>3000000000</big></site></rbt>";
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		assertTrue(XmlHelper.hasElement(root, "key"));
		assertFalse(XmlHelper.hasElement(root, "missing"));
		assertFalse(XmlHelper.hasElement(null, "key"));
		assertEquals("k1", XmlHelper.getElementText(root, "key"));
		// The text NuLL reads as empty, the same as an empty element or a missing one.
		assertEquals("", XmlHelper.getElementText(root, "title"));
		assertEquals("", XmlHelper.getElementText(root, "empty"));
		assertEquals("", XmlHelper.getElementText(root, "missing"));
		assertEquals(12, XmlHelper.getElementInt(root, "n"));
		// 12a is not a number and 3000000000 exceeds int's maximum of 2147483647, so both give 0.
		assertEquals(0, XmlHelper.getElementInt(root, "bad"));
		assertEquals(0, XmlHelper.getElementInt(root, "big"));
	}
}
