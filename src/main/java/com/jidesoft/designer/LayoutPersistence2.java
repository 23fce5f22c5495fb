package com.jidesoft.designer;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.action.DockableBar;
import com.jidesoft.action.DockableBarFactory;
import com.jidesoft.action.DockableBarManager;
import com.jidesoft.converter.ObjectConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.docking.DefaultDockingManager;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockableFrameFactory;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.Property;
import com.jidesoft.introspector.IntrospectorManager;
import com.jidesoft.swing.PersistenceUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class LayoutPersistence2 {
    public static void save(Object[] objects, String filename) throws ParserConfigurationException, IOException {
        save(objects, filename, PersistenceUtils.getDefaultXmlEncoding());
    }

    public static void save(Object[] objects, String filename, String encoding) throws ParserConfigurationException, IOException {
        Document document = save(objects);
        PersistenceUtils.saveXMLDocumentToFile(document, filename, encoding);
    }

    public static Document save(Object[] objects) throws ParserConfigurationException {
        Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element rootElement = dom.createElement(tagNames[6]);
        dom.appendChild(rootElement);

        ObjectConverter booleanConverter = detachConverter(Boolean.class);
        ObjectConverter booleanTypeConverter = detachConverter(boolean.class);
        ObjectConverter integerConverter = detachConverter(Integer.class);
        ObjectConverter intConverter = detachConverter(int.class);

        for (Object o : objects) {
            if (o instanceof DockingManager) {
                DockingManager dockingManager = (DockingManager) o;
                if (dockingManager.getAllFrameNames().size() == 0) {
                    continue;
                }

                Element dockingManagerElement = dom.createElement(tagNames[11]);
                rootElement.appendChild(dockingManagerElement);

                List<Property> list = IntrospectorManager.getBeanIntrospector(DefaultDockingManager.class).createPropertyList(dockingManager);
                for (Property p : list) {
                    dockingManagerElement.setAttribute(p.getName(), ObjectConverterManager.toString(p.getValue(), p.getType()));
                }

                Element framesElement = dom.createElement(tagNames[2]);
                dockingManagerElement.appendChild(framesElement);

                List<String> allFrameNames = dockingManager.getAllFrameNames();
                for (String frameName : allFrameNames) {
                    DockableFrame frame = dockingManager.getFrame(frameName);
                    Element dockableFrameElement = dom.createElement(tagNames[12]);
                    framesElement.appendChild(dockableFrameElement);
                    saveFrameAttributes(dockableFrameElement, frame);
                }
            }
            else if (o instanceof DockableBarManager) {
                DockableBarManager dockableBarManager = (DockableBarManager) o;
                if (dockableBarManager.getAllDockableBarNames().size() == 0) {
                    continue;
                }

                Element dockableBarManagerElement = dom.createElement(tagNames[15]);
                rootElement.appendChild(dockableBarManagerElement);

                List<Property> list = IntrospectorManager.getBeanIntrospector(DefaultDockableBarManager.class).createPropertyList(dockableBarManager);
                for (Property p : list) {
                    dockableBarManagerElement.setAttribute(p.getName(), ObjectConverterManager.toString(p.getValue(), p.getType()));
                }

                Element barsElement = dom.createElement(tagNames[1]);
                dockableBarManagerElement.appendChild(barsElement);

                List<String> allDockableBarNames = dockableBarManager.getAllDockableBarNames();
                for (String barName : allDockableBarNames) {
                    DockableBar bar = dockableBarManager.getDockableBar(barName);
                    Element dockableBarElement = dom.createElement(tagNames[9]);
                    barsElement.appendChild(dockableBarElement);
                    saveBarAttributes(dockableBarElement, bar);
                }
            }
        }

        registerConverter(Boolean.class, booleanConverter);
        registerConverter(boolean.class, booleanTypeConverter);
        registerConverter(Integer.class, integerConverter);
        registerConverter(int.class, intConverter);

        return dom;
    }

    private static void registerConverter(Class clazz, ObjectConverter converter) {
        ObjectConverterManager.registerConverter(clazz, converter);
    }

    private static ObjectConverter detachConverter(Class clazz) {
        ObjectConverter converter = ObjectConverterManager.getConverter(clazz);
        ObjectConverterManager.unregisterConverter(clazz);
        return converter;
    }


    private static void saveFrameAttributes(Element childNode, DockableFrame frame) {
        List<Property> list = IntrospectorManager.getBeanIntrospector(DockableFrame.class).createPropertyList(frame);
        for (Property property : list) {
            childNode.setAttribute(property.getName(), ObjectConverterManager.toString(property.getValue(), property.getType()));
        }
    }

    private static void saveBarAttributes(Element childNode, DockableBar bar) {
        List<Property> list = IntrospectorManager.getBeanIntrospector(CommandBar.class).createPropertyList(bar);
        for (Property property : list) {
            childNode.setAttribute(property.getName(), ObjectConverterManager.toString(property.getValue(), property.getType()));
        }
    }

    public static void load(DockingManager dockingManager, Document dom) {
        NodeList nodes = dom.getElementsByTagName(tagNames[14]).item(0).getChildNodes();

        ObjectConverter booleanConverter = detachConverter(Boolean.class);
        ObjectConverter booleanTypeConverter = detachConverter(boolean.class);
        ObjectConverter integerConverter = detachConverter(Integer.class);
        ObjectConverter intConverter = detachConverter(int.class);

        try {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (tagNames[13].equals(node.getNodeName())) {
                    Element element = (Element) node;
                    List<Property> list = IntrospectorManager.getBeanIntrospector(DefaultDockingManager.class).createPropertyList(dockingManager);
                    for (Property p : list) {
                        p.setValue(ObjectConverterManager.fromString(element.getAttribute(p.getName()), p.getType()));
                    }

                    Element framesElement = (Element) element.getElementsByTagName(tagNames[7]).item(0);
                    NodeList frameNodes = framesElement.getElementsByTagName(tagNames[10]);
                    for (int j = 0; j < frameNodes.getLength(); j++) {
                        Node frameNode = frameNodes.item(j);
                        Element frameElement = (Element) frameNode;
                        loadFrame(frameElement, dockingManager);
                    }
                    break;
                }
            }
        }
        finally {
            registerConverter(Boolean.class, booleanConverter);
            registerConverter(boolean.class, booleanTypeConverter);
            registerConverter(Integer.class, integerConverter);
            registerConverter(int.class, intConverter);
        }
    }

    public static void load(DockingManager dockingManager, InputStream is) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = createDocumentBuilderFactory();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(is);
        load(dockingManager, doc);
    }

    public static void load(DockingManager dockingManager, String filename) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = createDocumentBuilderFactory();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(new File(filename));
        load(dockingManager, doc);
    }

    public static void load(DockableBarManager dockableBarManager, Document dom) {
        NodeList nodes = dom.getElementsByTagName(tagNames[6]).item(0).getChildNodes();

        ObjectConverter booleanConverter = detachConverter(Boolean.class);
        ObjectConverter booleanTypeConverter = detachConverter(boolean.class);
        ObjectConverter integerConverter = detachConverter(Integer.class);
        ObjectConverter intConverter = detachConverter(int.class);

        try {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (tagNames[4].equals(node.getNodeName())) {
                    Element element = (Element) node;
                    List<Property> list = IntrospectorManager.getBeanIntrospector(DefaultDockableBarManager.class).createPropertyList(dockableBarManager);
                    for (Property p : list) {
                        p.setValue(ObjectConverterManager.fromString(element.getAttribute(p.getName()), p.getType()));
                    }

                    Element barsElement = (Element) element.getElementsByTagName(tagNames[3]).item(0);
                    NodeList barNodes = barsElement.getElementsByTagName(tagNames[0]);
                    for (int j = 0; j < barNodes.getLength(); j++) {
                        Node barNode = barNodes.item(j);
                        Element barElement = (Element) barNode;
                        loadBar(barElement, dockableBarManager);
                    }
                    break;
                }
            }
        }
        finally {
            registerConverter(Boolean.class, booleanConverter);
            registerConverter(boolean.class, booleanTypeConverter);
            registerConverter(Integer.class, integerConverter);
            registerConverter(int.class, intConverter);
        }
    }

    public static void load(DockableBarManager dockableBarManager, InputStream is) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = createDocumentBuilderFactory();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(is);
        load(dockableBarManager, doc);
    }

    public static void load(DockableBarManager dockableBarManager, String filename) throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = createDocumentBuilderFactory();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(new File(filename));
        load(dockableBarManager, doc);
    }

    private static DocumentBuilderFactory createDocumentBuilderFactory() throws ParserConfigurationException {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // layout files need no external entities or DTDs
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        dbFactory.setExpandEntityReferences(false);
        return dbFactory;
    }

    private static void loadFrame(Element element, DockingManager dockingManager) {
        String key = element.getAttribute(tagNames[8]);
        DockableFrame frame = dockingManager.getFrame(key);
        if (frame == null) {
            DockableFrameFactory frameFactory = dockingManager.getDockableFrameFactory();
            if (frameFactory != null) {
                frame = frameFactory.create(key);
            }
        }
        if (frame == null) {
            return;
        }
        List<Property> list = IntrospectorManager.getBeanIntrospector(DockableFrame.class).createPropertyList(frame);
        for (Property p : list) {
            p.setValue(ObjectConverterManager.fromString(element.getAttribute(p.getName()), p.getType()));
        }
        if (dockingManager.getFrame(key) == null) {
            dockingManager.addFrame(frame);
        }
    }

    private static void loadBar(Element element, DockableBarManager dockableBarManager) {
        String key = element.getAttribute(tagNames[5]);
        DockableBar bar = dockableBarManager.getDockableBar(key);
        if (bar == null) {
            DockableBarFactory dockableBarFactory = dockableBarManager.getDockableBarFactory();
            if (dockableBarFactory != null) {
                bar = dockableBarFactory.create(key);
            }
        }
        if (bar == null) {
            return;
        }
        List<Property> list = IntrospectorManager.getBeanIntrospector(CommandBar.class).createPropertyList(bar);
        for (Property p : list) {
            p.setValue(ObjectConverterManager.fromString(element.getAttribute(p.getName()), p.getType()));
        }
        if (dockableBarManager.getDockableBar(key) == null) {
            dockableBarManager.addDockableBar(bar);
        }
    }

    private static final String[] tagNames;

    static {
        // XOR-decodes the packed, length-prefixed names
        String[] decoded = new String[16];
        Arrays.fill(decoded, "");
        int count = 0;
        String[] packed = {"", ""};
        char[] firstLengths = {'\u000b', '\b'};
        for (int part = 0; part < packed.length; part++) {
            String data = packed[part];
            int length = data.length();
            int pos = 0;
            char chunkLength = firstLengths[part];
            while (length > 0) {
                char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
                for (int j = 0; j < chars.length; j++) {
                    int key;
                    switch (j % 7) {
                        case 0:
                            key = 126;
                            break;
                        case 1:
                            key = 9;
                            break;
                        case 2:
                            key = 115;
                            break;
                        case 3:
                            key = 65;
                            break;
                        case 4:
                            key = 82;
                            break;
                        case 5:
                            key = 105;
                            break;
                        default:
                            key = 83;
                            break;
                    }
                    chars[j] = (char) (chars[j] ^ key);
                }
                decoded[count++] = new String(chars).intern();
                pos += chunkLength;
                if (pos >= length) {
                    break;
                }
                chunkLength = data.charAt(pos);
                pos++;
            }
        }
        tagNames = decoded;
    }
}
