/*
 * Two key-to-asset maps, filled by the load methods and read by the getters; in libGDX, Music
 * streams from its file while a Sound is held in memory.
 */
package com.jalnetor.game.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;

/**
 * Loads the music and sounds once and hands them out by key, as Constants.loadSounds names them.
 */
public class SoundManager {
	private HashMap<String, Music> musics = new HashMap<String, Music>();
	private HashMap<String, Sound> sounds = new HashMap<String, Sound>();

	/**
	 * Loading again under the same key replaces the earlier entry in the map.
	 */
	public void loadMusic(String path, String key) {
		musics.put(key, Gdx.audio.newMusic(Gdx.files.internal(path)));
	}

	public void loadSound(String path, String key) {
		sounds.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
	}

	/**
	 * An unknown key gives null, so a caller that plays the result gets a NullPointerException.
	 */
	public Music getMusic(String key) {
		return musics.get(key);
	}

	public Sound getSound(String key) {
		return sounds.get(key);
	}
}
