/*
 * Names eighteen effects; the slide, split and tile classes take an int code to choose among their
 * variants.
 */
package com.jalnetor.transitioneffects;

/**
 * The transitions TransitionEffect can play between two screens.
 */
public enum TransitionType {
	Fade, RoToZoom, MoveTOLeft, MoveTORight, MoveToTop, MoveToBottom, SlideLeft, SlideRight,
	SlideTop, SlideBottom, SplitColls, SplitRows, SplitRows_n_Colls, Split_n_Rotate, Row_Sequence_split,
	Col_Sequence_split, Tile_OFF, Move_Tile_To_Center
}
