package com.valviren.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a result document into Hashtables, Vectors and Strings. Each child element of the root is
 * one value: a table element is a Hashtable keyed by its children's name attributes, a list
 * element is a Vector of its children in order, and any other element is the String of its text.
 */
public class XMLParser extends DefaultHandler
{
    // vars
    private String rootName = null;
    private Vector values = new Vector();
    // containers still open, with null standing for a text element, and their names
    private Vector openValues = new Vector();
    private Vector openNames = new Vector();
    private StringBuffer text = new StringBuffer();

    /**
     * Returns the root's values in document order, followed by the root element's name. A
     * malformed document throws SAXParseException.
     */
    public static Vector parseXML(InputStream in) throws SAXException, IOException, ParserConfigurationException
    {
        XMLParser handler = new XMLParser();
        SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
        handler.values.add(handler.rootName);
        return handler.values;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes)
    {
        if(rootName == null) {
            rootName = qName;
            return;
        }
        if(qName.equals("table")) openValues.add(new Hashtable());
        else if(qName.equals("list")) openValues.add(new Vector());
        else openValues.add(null);
        openNames.add(attributes.getValue("name"));
        text.setLength(0);
    }

    public void characters(char[] ch, int start, int length)
    {
        text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName)
    {
        // the root's own end tag
        if(openValues.isEmpty()) return;
        Object value = openValues.remove(openValues.size() - 1);
        String name = (String) openNames.remove(openNames.size() - 1);
        if(value == null) value = text.toString();
        text.setLength(0);

        if(openValues.isEmpty()) values.add(value);
        else if(openValues.lastElement() instanceof Hashtable) ((Hashtable) openValues.lastElement()).put(name, value);
        else ((Vector) openValues.lastElement()).add(value);
    }
}
