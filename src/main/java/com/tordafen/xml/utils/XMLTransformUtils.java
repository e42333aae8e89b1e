package com.tordafen.xml.utils;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 *
 * XMLTransformUtils - static utility class providing transform services
 *
 */
public final class XMLTransformUtils {

    /**
     * Writes the node to the file as indented XML encoded in ISO-8859-1; a null node raises
     * TransformerException before the file is opened, and a file that cannot be opened, written or
     * closed raises TransformerException.
     */
    public static void TransformXMLToFile(Node configDoc, File xmlFile) throws TransformerException {
        if (configDoc == null) {
            throw new TransformerException("Document is null");
        }

        Source source = new DOMSource(configDoc);
        // initialisation de la destination
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(xmlFile);
            Result resultat = new StreamResult(fout);

            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no");
            transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
            //Transformation et ecriture du fichier
            transformer.transform(source, resultat);

            // The finally block closes the stream again; a second close of a FileOutputStream has
            // no effect.
            fout.close();

        } catch (IOException ex) {
            throw new TransformerException(ex);
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * Serializes the node to a string, with or without the XML declaration.
     *
     */
    public static String TransformXMlToString(Node d, boolean declaration) throws TransformerException {

        Source source = new DOMSource(d);
        StringWriter sw = new StringWriter();
        Result resultat = new StreamResult(sw);

        TransformerFactory factory = TransformerFactory.newInstance();
        Transformer transformer = factory.newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.STANDALONE, "no");
        // The declaration names ISO-8859-1 although the result is a Java String, so it only holds
        // if the string is later written as bytes in that charset.
        transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
        // A true declaration keeps the XML header line and false drops it.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
        //Transformation
        transformer.transform(source, resultat);

        return sw.toString();
    }

    public static void copyNodeToClipboard(Node n, boolean declaration) throws TransformerException {

        StringSelection ss = new StringSelection(TransformXMlToString(n, declaration));
        //put data in the clipboard	
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
    }
}
