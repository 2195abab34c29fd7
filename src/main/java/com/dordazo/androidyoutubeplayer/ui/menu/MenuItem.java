package com.dordazo.androidyoutubeplayer.ui.menu;

/**
 * One entry of a YouTubePlayerMenu.
 */
public class MenuItem {
}
