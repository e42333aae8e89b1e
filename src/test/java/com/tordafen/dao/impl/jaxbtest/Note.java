/*
 * JAXB root class with one public text field, marshalled as <note><text>…</text></note>.
 */
package com.tordafen.dao.impl.jaxbtest;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB-bound test class, listed in this package's jaxb.index
 */
@XmlRootElement
public class Note {
	public String text;
}
