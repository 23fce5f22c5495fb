// Stand-in for the library's XML persistence helpers: writes a DOM document to a file.
package com.jidesoft.swing;

import java.io.File;
import java.io.IOException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class PersistenceUtils {
    private PersistenceUtils() {
    }

    public static String getDefaultXmlEncoding() {
        return "UTF-8";
    }

    public static void saveXMLDocumentToFile(Document document, String fileName, String encoding) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(new File(fileName)));
        }
        catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
