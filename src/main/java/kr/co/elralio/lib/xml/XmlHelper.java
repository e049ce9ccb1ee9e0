/*
 * Static readers for the first descendant element with a given tag name under a DOM element. Each
 * failure is turned into a default value (false, empty text or 0) instead of an exception.
 */
package kr.co.elralio.lib.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlHelper {

    private static final String tag = XmlHelper.class.getSimpleName();

    static public boolean hasElement(Element e, String name){
        boolean bResult = false;
        try{
            NodeList nodeList = e.getElementsByTagName(name);
            if(nodeList != null) {
                // An empty match list gives null from item(0), so the result is false without
                // throwing.
                Element element = (Element) nodeList.item(0);
                bResult = element != null;
            }
        }catch(Exception ex){
            bResult = false;
        }
        return bResult;
    }

    static public String getElementText(Element e, String name){
        String szText = "";
        try{
            NodeList nodeList = e.getElementsByTagName(name);
            if(nodeList == null) return "";
            Element element = (Element) nodeList.item(0);
            // Reads only the first child node's value. An element with no child throws
            // NullPointerException, which the outer catch turns into empty text.
            szText = element.getFirstChild().getNodeValue();
            try{
                // The literal text null, in any letter case, is treated as empty.
                if(szText.compareToIgnoreCase("null")==0){
                    szText = "";
                }
            }catch(Exception ex){

            }
        }catch(Exception ex){
            szText = "";
        }
        return szText;
    }

    static public int getElementInt(Element e, String name){
        int nResult = 0;
        try{
            String szText = getElementText(e, name);
            // Empty or non-numeric text, such as an absent element or a value with surrounding
            // spaces, makes parseInt throw and the result becomes 0.
            nResult = Integer.parseInt(szText);
        }catch(Exception ex){
            nResult = 0;
        }
        return nResult;
    }
}
