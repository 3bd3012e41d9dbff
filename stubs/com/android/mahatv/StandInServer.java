/*
 * Loads stubs/data.json once and serves it as JSON over HTTP on a loopback port the system picks;
 * later start() calls return at once because mBase is already set. Handlers read the shared mData
 * and mBase, so start() must run before any request is made. Playlist video pages honour the
 * start-index and max-results query values, which default to 1 and 25. Any path not matched, and
 * any request whose response fails to build, gets a 404 with no body.
 */
package com.android.mahatv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the YouTube Data API v2 (switched off) and the news site's JSON feed: one small
 * server on 127.0.0.1 that answers from stubs/data.json, and a solid placeholder PNG for every
 * thumbnail address it hands out. start() points the app's settings at it.
 */
public class StandInServer {

	private static JSONObject mData;
	private static String mBase;

	public static synchronized void start() throws Exception {
		if (mBase != null) {
			return;
		}
		mData = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data.json")), "UTF-8"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", StandInServer::handle);
		server.start();
		mBase = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("youtube.server", mBase);
		System.setProperty("news.server", mBase);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String[] parts = path.split("/");
		byte[] body = null;
		try {
			if (path.startsWith("/img/")) {
				body = image(parts[2]);
			} else if (path.matches("/feeds/api/users/[^/]+/playlists")) {
				body = playlists(parts[4]);
			} else if (path.startsWith("/feeds/api/playlists/")) {
				body = videos(parts[4], exchange.getRequestURI().getQuery());
			} else if (path.equals("/api/get_recent_posts/")) {
				body = posts();
			}
		} catch (Exception e) {
			body = null;
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	private static byte[] playlists(String user) throws Exception {
		JSONArray ids = mData.getJSONObject("users").getJSONArray(user);
		JSONArray items = new JSONArray();
		for (int i = 0; i < ids.length(); i++) {
			JSONObject playlist = mData.getJSONObject("playlists").getJSONObject(ids.getString(i));
			items.put(new JSONObject().put("id", ids.getString(i)).put("title", playlist.getString("title")));
		}
		return data(ids.length(), items);
	}

	private static byte[] videos(String id, String query) throws Exception {
		JSONArray titles = mData.getJSONObject("playlists").getJSONObject(id).getJSONArray("videos");
		int start = param(query, "start-index", 1);
		int end = Math.min(titles.length(), start - 1 + param(query, "max-results", 25));
		JSONArray items = new JSONArray();
		for (int i = start - 1; i < end; i++) {
			String videoId = id + "-" + (i + 1);
			JSONObject video = new JSONObject().put("id", videoId).put("title", titles.getString(i))
					.put("thumbnail", new JSONObject().put("hqDefault", mBase + "/img/" + videoId));
			items.put(titles.isNull(i) ? new JSONObject() : new JSONObject().put("video", video));
		}
		return data(titles.length(), items);
	}

	private static byte[] data(int totalItems, JSONArray items) throws Exception {
		JSONObject data = new JSONObject().put("totalItems", totalItems);
		return new JSONObject().put("data", data.put("items", items)).toString().getBytes("UTF-8");
	}

	private static int param(String query, String name, int fallback) {
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return Integer.parseInt(pair.substring(name.length() + 1));
			}
		}
		return fallback;
	}

	private static byte[] posts() throws Exception {
		JSONArray posts = new JSONArray(mData.getJSONArray("posts").toString());
		for (int i = 0; i < posts.length(); i++) {
			posts.getJSONObject(i).put("thumbnail", mBase + "/img/post" + (i + 1));
		}
		return new JSONObject().put("posts", posts).toString().getBytes("UTF-8");
	}

	private static byte[] image(String name) throws IOException {
		BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 120, 90);
		g.setColor(Color.getHSBColor((name.hashCode() & 0xff) * 0.618034f, 0.8f, 0.8f));
		g.fillOval(15, 0, 90, 90);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
