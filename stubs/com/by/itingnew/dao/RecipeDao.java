/*
 * The server's "recipeDao" service, as the app calls it over Hessian (the server can't be had;
 * StubServer serves it).
 */
package com.by.itingnew.dao;

import com.by.itingnew.entity.Recipe;
import com.by.itingnew.rpc.RecipeRpc;

public interface RecipeDao {
	Recipe getEssayById(int id);

	RecipeRpc pageEssayBySort(int sort);

	RecipeRpc pageAllRecipe(int pageSize, int pageNum);

	int addRecipe(String title, String content);
}
