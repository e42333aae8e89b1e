/*
 * Checks XMLTransformUtils on one-element documents: writing to a string with and without the XML
 * declaration, and writing to a file in ISO-8859-1. A null node or a file that cannot be opened
 * must surface as TransformerException, and an element's markup must reach the system clipboard.
 * Each test builds its own document, so no DOM state is shared.
 */
package com.tordafen.xml.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class XMLTransformUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a document whose only element is note, holding the given text.
     */
    private static Document document(String text) throws Exception {
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        d.appendChild(d.createElement("note")).setTextContent(text);
        return d;
    }

    @Test
    public void transformsToStringWithOrWithoutDeclaration() throws Exception {
        Document d = document("hi");
        String with = XMLTransformUtils.TransformXMlToString(d, true);
        assertTrue(with, with.startsWith("<?xml") && with.contains("<note>hi</note>"));
        // trim drops any line break the transformer adds after the element.
        assertEquals("<note>hi</note>", XMLTransformUtils.TransformXMlToString(d, false).trim());
    }

    @Test
    public void transformsToFileInLatin1() throws Exception {
        File file = tmp.newFile();
        XMLTransformUtils.TransformXMLToFile(document("caf\u00e9"), file);
        // Decoding as ISO-8859-1 checks that é was written as one byte, matching the declared
        // encoding.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.contains("encoding=\"ISO-8859-1\"") && text.contains("<note>caf\u00e9</note>"));
    }

    @Test(expected = TransformerException.class)
    public void refusesANullNode() throws Exception {
        XMLTransformUtils.TransformXMLToFile(null, tmp.newFile());
    }

    @Test(expected = TransformerException.class)
    public void reportsAFileThatCannotBeOpened() throws Exception {
        // The missing directory does not exist, so the output file cannot be opened.
        XMLTransformUtils.TransformXMLToFile(document("lost"), new File(tmp.getRoot(), "missing/out.xml"));
    }

    @Test
    public void copiesNodeToClipboard() throws Exception {
        // Needs a system clipboard; in a headless environment the Toolkit cannot provide one and
        // the test fails.
        XMLTransformUtils.copyNodeToClipboard(document("clip").getDocumentElement(), false);
        Object copied = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        assertEquals("<note>clip</note>", copied.toString().trim());
    }
}
