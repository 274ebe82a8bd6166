/*
 * The server's page of results, as its API hands it to the app (the server can't be had).
 */
package com.by.itingnew.rpc;

import com.by.itingnew.entity.Recipe;

import java.io.Serializable;
import java.util.List;

public class RecipeRpc implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Recipe> datas;

	public RecipeRpc() {
	}

	public RecipeRpc(List<Recipe> datas) {
		this.datas = datas;
	}

	public List<Recipe> getDatas() {
		return datas;
	}
}
