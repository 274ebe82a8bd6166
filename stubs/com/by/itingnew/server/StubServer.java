/*
 * Small replacement of the app's server, which can't be had. It serves "recipeDao" and
 * "questionnaireDao" by Hessian over HTTP on this machine's loopback address and keeps all data
 * in memory: the articles come from a data file of lines "sort<TAB>title<TAB>html", the recipes
 * and questionnaires from the app's posts.
 * Start: StubServer PORT DATAFILE (see README.md).
 */
package com.by.itingnew.server;

import com.aldaza.questionnaire.Questionnaire;
import com.aldaza.questionnaire.QuestionnaireDao;
import com.by.itingnew.dao.RecipeDao;
import com.by.itingnew.entity.Recipe;
import com.by.itingnew.rpc.RecipeRpc;
import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class StubServer implements RecipeDao, QuestionnaireDao {
	private final List<Recipe> essays = new ArrayList<Recipe>();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final List<Questionnaire> questionnaires = new ArrayList<Questionnaire>();
	private int nextId = 1;
	private HttpServer http;

	public StubServer(String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			String[] cols = line.split("\t", 3);
			if (cols.length == 3 && !line.startsWith("#")) {
				essays.add(new Recipe(nextId++, Integer.parseInt(cols[0].trim()), cols[1], cols[2]));
			}
		}
	}

	public static void main(String[] args) throws IOException {
		StubServer server = new StubServer(args[1]);
		server.start(Integer.parseInt(args[0]));
		System.out.println("StubServer: " + server.essays.size() + " articles, port " + args[0]);
	}

	public void start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serve("recipeDao", RecipeDao.class);
		serve("questionnaireDao", QuestionnaireDao.class);
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	private void serve(String name, Class<?> api) {
		final HessianSkeleton skeleton = new HessianSkeleton(this, api);
		final SerializerFactory factory = new SerializerFactory(getClass().getClassLoader());
		http.createContext("/" + name, exchange -> {
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				skeleton.invoke(exchange.getRequestBody(), out, factory);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				exchange.close();
			}
		});
	}

	@Override
	public synchronized Recipe getEssayById(int id) {
		for (Recipe essay : essays) {
			if (essay.getId() == id) {
				return essay;
			}
		}
		return null;
	}

	@Override
	public synchronized RecipeRpc pageEssayBySort(int sort) {
		List<Recipe> page = new ArrayList<Recipe>();
		for (Recipe essay : essays) {
			if (essay.getSort() == sort) {
				page.add(essay);
			}
		}
		return new RecipeRpc(page);
	}

	/** Newest first; page numbers start at 0. */
	@Override
	public synchronized RecipeRpc pageAllRecipe(int pageSize, int pageNum) {
		List<Recipe> page = new ArrayList<Recipe>();
		for (int i = recipes.size() - 1 - pageSize * pageNum; i >= 0 && page.size() < pageSize; i--) {
			page.add(recipes.get(i));
		}
		return new RecipeRpc(page);
	}

	@Override
	public synchronized int addRecipe(String title, String content) {
		recipes.add(new Recipe(nextId++, 0, title, content));
		return 1;
	}

	@Override
	public synchronized void AddQue(Questionnaire q) {
		questionnaires.add(q);
		System.out.println("StubServer: " + q.getPagename() + " | " + q.getQuestion() + " | " + q.getAnswer());
	}

	public synchronized List<Questionnaire> getQuestionnaires() {
		return new ArrayList<Questionnaire>(questionnaires);
	}
}
