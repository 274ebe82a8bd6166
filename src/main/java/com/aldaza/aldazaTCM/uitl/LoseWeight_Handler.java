/*
 * SAX callbacks that turn matching item elements into LoseWeight objects and append them to the
 * caller's list, which is never cleared here.
 */
package com.aldaza.aldazaTCM.uitl;

import com.aldaza.aldazaTCM.base.LoseWeight;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for TCM.xml: adds to the list the items of the one section (dir) whose name is
 * given, in file order.
 */
public class LoseWeight_Handler extends DefaultHandler {
	private List<LoseWeight> list;
	private String dirname;
	private boolean inDir = false;

	public LoseWeight_Handler(List<LoseWeight> list, String dirname) {
		this.list = list;
		this.dirname = dirname;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("dir".equals(qName)) {
			// A dir with no name attribute gives null, which never equals dirname, so its items
			// are skipped. Two dirs that share a name both add their items.
			inDir = dirname.equals(attributes.getValue("name"));
		} else if ("item".equals(qName) && inDir) {
			LoseWeight item = new LoseWeight();
			item.setName(attributes.getValue("name"));
			item.setFile(attributes.getValue("file"));
			list.add(item);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if ("dir".equals(qName)) {
			// Any dir end stops collecting, so items that follow a nested dir's end inside the
			// matching dir are not added.
			inDir = false;
		}
	}
}
