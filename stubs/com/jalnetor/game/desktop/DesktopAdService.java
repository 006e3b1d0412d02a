// Stand-in for the phone's ad service (the ad network's ActionResolver). On the desktop no ad is
// shown: every call does nothing, and no full-page ad is ever open.
package com.jalnetor.game.desktop;

import com.jalnetor.game.ActionResolver;

public class DesktopAdService implements ActionResolver {

	@Override
	public void showAllAdds() {
	}

	@Override
	public void showTopAdd() {
	}

	@Override
	public void showBottomAdd() {
	}

	@Override
	public void hideAllAdds() {
	}

	@Override
	public void loadFullPage() {
	}

	@Override
	public void fullpage() {
	}

	/**
	 * No full-page ad is ever open, so there is none to hide.
	 */
	@Override
	public boolean hideFullPage() {
		return false;
	}

	@Override
	public void alignBottomAdd(int alignBottom) {
	}

	@Override
	public void alignTopAdd(int alignTop) {
	}
}
