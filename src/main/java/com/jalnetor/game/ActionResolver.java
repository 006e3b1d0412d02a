/*
 * Declares operations to show, hide and align banner ads and to load and show full-page ads.
 */
package com.jalnetor.game;

public interface ActionResolver {

	
	void showAllAdds();
	void showTopAdd();
	void showBottomAdd();
	void hideAllAdds();
	void loadFullPage();
	void fullpage();
	boolean hideFullPage();
	void alignBottomAdd(int alignBottom);
	void alignTopAdd(int alignTop);
}
