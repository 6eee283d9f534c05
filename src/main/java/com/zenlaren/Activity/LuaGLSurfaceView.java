/*
 * The game's GL view; the engine's view does the drawing.
 */
package com.zenlaren.Activity;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
