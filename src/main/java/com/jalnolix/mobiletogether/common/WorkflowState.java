/*
 * Holds a running workflow's state for one server: the top page state, a stack of earlier page
 * states, a location provider id, two NFC flags and optional media player attributes. The state
 * round-trips through XML: the constructor passes a non-empty string to parseXml, and toXml writes
 * TopPageState, PageStateStack, ClientLocation, NFC and, when present, MediaPlayer in that order.
 * Page states are pushed and popped like a back stack, and getPageState reads them by index from
 * the bottom. XML and I/O parse errors are printed and leave the fields untouched, a non-numeric
 * attribute throws, and serialization errors yield an empty string.
 */
package com.jalnolix.mobiletogether.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WorkflowState {
    /**
     * Stays -1 until it is set or read from ClientLocation.
     */
    private long provider = -1;
    private boolean nfcStart = false;
    private boolean nfcReceive = false;
    /**
     * Maps attribute name to value; while it is null, toXml writes no MediaPlayer element.
     */
    private HashMap mediaPlayerParams = null;
    /**
     * Index 0 is the oldest entry, and the last pushed state is popped first.
     */
    private Stack pageStack = new Stack();
    /**
     * The arguments follow parseXml's order (scrollY, activeTab, selText, selStart, selEnd), so
     * the default has scroll -1, tab 0, empty text and a 0–0 selection.
     */
    private PageState topPageState = new PageState(-1, 0, "", 0, 0);
    /**
     * May be null, in which case getServer logs an error.
     */
    private String server;

    /**
     * An empty XML string keeps the defaults; workflowXml must not be null, because isEmpty is
     * called on it.
     */
    public WorkflowState(String server, String workflowXml) {
        this.server = server;
        if (!workflowXml.isEmpty()) {
            this.parseXml(workflowXml);
        }
    }

    /**
     * Returns the first direct child element (node type 1) with the given name, or null when none
     * matches or either argument is null; deeper descendants are not searched.
     */
    private Element findChild(Element parent, String name) {
        if (parent != null && name != null) {
            for(Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == 1 && name.equals(child.getNodeName())) {
                    return (Element)child;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    void parseXml(String xml) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // The string is encoded as UTF-8 bytes for the parser.
            ByteArrayInputStream in = new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));

            try {
                Document doc = dBuilder.parse(in);
                Element root = doc.getDocumentElement();
                // The root's first child node is cast straight to an element, so TopPageState must
                // come first with no whitespace before it, as toXml writes it.
                Element topPageState = (Element)root.getFirstChild();
                // ActiveTab and ScrollY must be integers: a missing attribute reads as an empty
                // string, and parseInt then throws.
                String activeTab = topPageState.getAttribute("ActiveTab");
                String scrollY = topPageState.getAttribute("ScrollY");
                String selText = null;
                if (topPageState.hasAttribute("SelText")) {
                    selText = topPageState.getAttribute("SelText");
                }

                // The top page stores no selection range, so selStart and selEnd are 0.
                this.topPageState = new PageState(Integer.parseInt(scrollY), Integer.parseInt(activeTab), selText, 0, 0);
                Element pageStateStack = this.findChild(root, "PageStateStack");
                // PageStateStack must exist, and each of its child nodes is cast to Element.
                NodeList pages = pageStateStack.getChildNodes();
                int len = pages.getLength();
                // Cleared so that parsing replaces any earlier stack instead of appending to it.
                this.pageStack.clear();

                // Entries are pushed in document order, so the first PageState ends up at the
                // bottom; toXml also iterates from the bottom, which keeps the order on a round
                // trip.
                for(int i = 0; i < len; ++i) {
                    Element page = (Element)pages.item(i);
                    String std = page.getAttribute("ActiveTab");
                    String scrollY2 = page.getAttribute("ScrollY");
                    String selStart = page.getAttribute("SelStart");
                    String selEnd = page.getAttribute("SelEnd");
                    String selText2 = null;
                    if (page.hasAttribute("SelText")) {
                        selText2 = page.getAttribute("SelText");
                    }

                    PageState pageState = new PageState(Integer.parseInt(scrollY2), Integer.parseInt(std), selText2, Integer.parseInt(selStart), Integer.parseInt(selEnd));
                    this.pageStack.push(pageState);
                }

                // When an optional element is absent, the provider, NFC flags and media params
                // keep their current values.
                Element clientLocation = this.findChild(root, "ClientLocation");
                if (clientLocation != null) {
                    this.provider = Long.parseLong(clientLocation.getAttribute("Provider"));
                }

                Element nfc = this.findChild(root, "NFC");
                if (nfc != null) {
                    // parseBoolean gives true only for "true" in any letter case, so a missing
                    // attribute reads as false.
                    this.nfcStart = Boolean.parseBoolean(nfc.getAttribute("Start"));
                    this.nfcReceive = Boolean.parseBoolean(nfc.getAttribute("Receive"));
                }

                // Every attribute becomes a map entry, and the new map replaces any previous one.
                Node mediaPlayer = this.findChild(root, "MediaPlayer");
                if (mediaPlayer != null) {
                    this.mediaPlayerParams = new HashMap();
                    NamedNodeMap attrs = mediaPlayer.getAttributes();
                    int i = 0;

                    for(int len2 = attrs.getLength(); i < len2; ++i) {
                        Attr attr = (Attr)attrs.item(i);
                        this.mediaPlayerParams.put(attr.getName(), attr.getValue());
                    }
                }
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs when the server is null but still returns null.
     */
    String getServer() {
        if (this.server == null) {
            MobileTogetherActivityBase.LogE("MobileTogetherWorkflow", "This WorkFlow object was not instantiated with a server");
        }

        return this.server;
    }

    void setNfcFlags(boolean start, boolean receive) {
        this.nfcStart = start;
        this.nfcReceive = receive;
    }

    String toXml() {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.newDocument();
            Element root = doc.createElement("Root");
            doc.appendChild(root);
            Element topPageState = doc.createElement("TopPageState");
            root.appendChild(topPageState);
            // TopPageState carries no SelStart or SelEnd, while each PageState entry does.
            topPageState.setAttribute("ActiveTab", String.valueOf(this.topPageState.getActiveTab()));
            topPageState.setAttribute("ScrollY", String.valueOf(this.topPageState.getScrollY()));
            if (this.topPageState.getSelText() != null) {
                topPageState.setAttribute("SelText", this.topPageState.getSelText());
            }

            Element pageStack = doc.createElement("PageStateStack");
            root.appendChild(pageStack);
            Iterator pageIterator = this.pageStack.iterator();

            // The outer loop runs once: the inner loop drains the iterator, and the body then
            // returns.
            while(true) {
                while(pageIterator.hasNext()) {
                    PageState pagestate = (PageState)pageIterator.next();
                    Element page = doc.createElement("PageState");
                    pageStack.appendChild(page);
                    page.setAttribute("ActiveTab", String.valueOf(pagestate.getActiveTab()));
                    page.setAttribute("ScrollY", String.valueOf(pagestate.getScrollY()));
                    page.setAttribute("SelStart", String.valueOf(pagestate.getSelStart()));
                    page.setAttribute("SelEnd", String.valueOf(pagestate.getSelEnd()));
                    if (pagestate.getSelText() != null) {
                        page.setAttribute("SelText", pagestate.getSelText());
                    }
                }

                // ClientLocation and NFC are always written, so provider -1 gives Provider="-1".
                Element clientLocation = doc.createElement("ClientLocation");
                root.appendChild(clientLocation);
                clientLocation.setAttribute("Provider", String.valueOf(this.provider));
                Element nfc = doc.createElement("NFC");
                root.appendChild(nfc);
                nfc.setAttribute("Start", String.valueOf(this.nfcStart));
                nfc.setAttribute("Receive", String.valueOf(this.nfcReceive));
                if (this.mediaPlayerParams != null) {
                    Element mediaPlayer = doc.createElement("MediaPlayer");
                    root.appendChild(mediaPlayer);
                    Iterator keyIterator = this.mediaPlayerParams.keySet().iterator();

                    while(keyIterator.hasNext()) {
                        String key = (String)keyIterator.next();
                        // Keys and values are cast to String, as parseXml fills the map.
                        mediaPlayer.setAttribute(key, (String)this.mediaPlayerParams.get(key));
                    }
                }

                StringWriter string = new StringWriter();
                StreamResult result = new StreamResult(string);
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                DOMSource source = new DOMSource(doc);
                transformer.transform(source, result);
                return string.toString();
            }
        } catch (ParserConfigurationException | TransformerConfigurationException e) {
            // After any failure the result is an empty string, and passing that to the constructor
            // keeps the default state.
            MobileTogetherActivityBase.LogE("MobileTogetherWorkflow.ToString", "Error creating XML");
        } catch (TransformerException e) {
            MobileTogetherActivityBase.LogE("MobileTogetherWorkflow.ToString", "Error creating XML");
        }

        return "";
    }

    private Stack getPageStack() {
        return this.pageStack;
    }

    long getProvider() {
        return this.provider;
    }

    /**
     * Returns the stored map itself, which may be null.
     */
    HashMap getMediaPlayerParams() {
        return this.mediaPlayerParams;
    }

    /**
     * Index 0 is the oldest entry, and an out-of-range index returns null instead of throwing.
     */
    PageState getPageState(int index) {
        return index >= 0 && index < this.getPageStack().size() ? (PageState)this.getPageStack().elementAt(index) : null;
    }

    PageState getTopPageState() {
        return this.topPageState;
    }

    boolean isPageStackEmpty() {
        return this.getPageStack().isEmpty();
    }

    boolean isNfcReceive() {
        return this.nfcReceive;
    }

    boolean isNfcStart() {
        return this.nfcStart;
    }

    /**
     * Returns null on an empty stack instead of throwing.
     */
    PageState popPageState() {
        return this.getPageStack().isEmpty() ? null : (PageState)this.getPageStack().pop();
    }

    void pushPageState(PageState pageState) {
        this.getPageStack().push(pageState);
    }

    void setProvider(long provider) {
        this.provider = provider;
    }

    /**
     * Stores the caller's map itself; null drops MediaPlayer from toXml's output.
     */
    void setMediaPlayerParams(HashMap mediaPlayerParams) {
        this.mediaPlayerParams = mediaPlayerParams;
    }

    void setTopPageState(PageState topPageState) {
        this.topPageState = topPageState;
    }
}
