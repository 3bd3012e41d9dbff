/*
 * Builds the playlist-list and playlist-page addresses from one server base. Pages hold 10 items
 * from a 1-based start-index, so the second page starts at 11.
 */
package com.android.mahatv.util;

/**
 * YouTube Data API v2 addresses (JSON-C); the server part is the system property "youtube.server".
 */
public class YouTubeConstants {

	public static String getmServer() {
		return System.getProperty("youtube.server", "https://gdata.youtube.com");
	}

	public static String getChannelUrl(String user) {
		return getmServer() + "/feeds/api/users/" + user + "/playlists?v=2&alt=jsonc";
	}

	public static String getPlayListUrl(String id, int startingItem) {
		return getmServer() + "/feeds/api/playlists/" + id + "?v=2&alt=jsonc&start-index="
				+ startingItem + "&max-results=10";
	}
}
