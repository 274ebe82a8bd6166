/*
 * The server's article and recipe entity, as its API hands it to the app (the server can't be had).
 */
package com.by.itingnew.entity;

import java.io.Serializable;

public class Recipe implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int sort;
	private String title;
	private String content;

	public Recipe() {
	}

	public Recipe(int id, int sort, String title, String content) {
		this.id = id;
		this.sort = sort;
		this.title = title;
		this.content = content;
	}

	public int getId() {
		return id;
	}

	public int getSort() {
		return sort;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
