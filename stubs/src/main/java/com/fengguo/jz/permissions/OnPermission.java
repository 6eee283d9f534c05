/*
 * Stand-in for the permission library's callback (a third-party library not to be had here).
 */
package com.fengguo.jz.permissions;

import java.util.List;

public interface OnPermission {
	void hasPermission(List<String> permissions, boolean all);

	void noPermission(List<String> permissions, boolean never);
}
