/*
 * Saves the items given after the file name to that XML file through a DocumentDAO that starts
 * from a new empty document, then loads the file into a fresh Items and prints what came back. The
 * nested Items entity writes each string as an item element under an items root and reads every
 * item element back in document order.
 */
import com.tordafen.dao.entities.IXMLDocumentSerializable;
import com.tordafen.dao.exceptions.DAOException;
import com.tordafen.dao.impl.BootstrapMethod;
import com.tordafen.dao.impl.DAOConfiguration;
import com.tordafen.dao.impl.DocumentDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Example caller: saves the items given on the command line to an XML file with a
 * {@link DocumentDAO}, then loads them back into a fresh entity and prints them.
 */
public class ItemsExample {

	/**
	 * the caller's entity: a list of items written as item elements under an items root
	 */
	public static class Items implements IXMLDocumentSerializable {
		public List<String> items = new ArrayList<String>();

		public Document toXml(Document d) {
			Element root = d.createElement("items");
			for (String item : items) {
				root.appendChild(d.createElement("item")).setTextContent(item);
			}
			// The root is attached only after its children are built, and toXml expects a document
			// with no root yet, since DOM refuses a second document element.
			d.appendChild(root);
			return d;
		}

		public void fromXML(Document d) {
			NodeList nodes = d.getElementsByTagName("item");
			for (int i = 0; i < nodes.getLength(); i++) {
				// Items are appended to the existing list, so fromXML should be given a fresh
				// Items, as main does.
				items.add(nodes.item(i).getTextContent());
			}
		}
	}

	public static void main(String[] args) throws DAOException {
		// Needs the file name and at least one item.
		if (args.length < 2) {
			System.err.println("usage: ItemsExample <file.xml> <item> [<item> ...]");
			System.exit(1);
		}
		File file = new File(args[0]);
		Items saved = new Items();
		// subList(1, args.length) skips the file name; args {out.xml, a, b} gives items [a, b].
		saved.items.addAll(Arrays.asList(args).subList(1, args.length));

		DocumentDAO<Items> dao = new DocumentDAO<Items>(saved,
				new DAOConfiguration(null, null, BootstrapMethod.NEW_DOCUMENT));
		dao.save(saved, file);

		Items loaded = dao.load(file, new Items());
		System.out.println("saved to " + file + ", read back: " + loaded.items);
	}
}
