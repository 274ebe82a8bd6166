/*
 * Serializable holder of one article's name and file, filled by LoseWeight_Handler and read by
 * CollectList.
 */
package com.aldaza.aldazaTCM.base;

import java.io.Serializable;

/**
 * 一篇内置文章: its title and its html file under assets/html.
 */
public class LoseWeight implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String file;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
