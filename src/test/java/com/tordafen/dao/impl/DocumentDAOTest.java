/*
 * Checks that DocumentDAO, holding an entity and a current file, saves with no arguments and later
 * loads the same items back into a replacement entity.
 */
package com.tordafen.dao.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocumentDAOTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savesAndLoadsTheHeldEntityOnTheCurrentFile() throws Exception {
		DocumentDAO<Items> dao = new DocumentDAO<Items>(new Items("a", "b"),
				new DAOConfiguration(null, null, BootstrapMethod.NEW_DOCUMENT));
		dao.setCurrentFile(tmp.newFile("out.xml"));
		dao.save();
		// Swapping in an empty Items means the loaded list can only come from the file.
		dao.setConf(new Items());
		assertEquals(Arrays.asList("a", "b"), dao.load().items);
	}
}
