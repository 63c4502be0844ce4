/*
 * Chains several GPU video filters into one by keeping two parallel lists: filters, used for
 * membership checks, and wrappers, which pair each filter with its own framebuffer and texture.
 * onInit gives every wrapper its buffers, and onDraw runs the wrappers in list order. Each
 * wrapper's output texture feeds the next, and the last one draws into the caller's target. The
 * set*Level methods map a level from 1 to 10 onto fixed parameters of the beauty filters. The GL
 * calls here need the calling thread to hold the current GL context.
 */
package com.bokecc.sdk.mobile.push.filter.videofilter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Log;

import com.bokecc.sdk.mobile.push.tools.DeviceUtil;
import com.bokecc.sdk.mobile.push.tools.GLESTool;

import java.nio.FloatBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 组合过滤器
 * 此过滤器融合了一些独立的过滤器 并按一定的顺序执行onDraw以获得最终的效果
 */
public class CCFilter extends BaseVideoFilter {

	/**
	 * Copy-on-write lists let onDraw iterate over a fixed snapshot even if a filter is added or
	 * removed from another thread during the loop.
	 */
	private CopyOnWriteArrayList<FilterWrapper> wrappers = new CopyOnWriteArrayList<>();
	private CopyOnWriteArrayList<BaseVideoFilter> filters = new CopyOnWriteArrayList<>();

	private a whiteFilter = new a();
	/**
	 * Holds the same whiteFilter instance that setWhiteLevel adjusts, and only beautyFilter, not
	 * whiteFilter, is placed in the chain.
	 */
	private final c<a> beautyFilter = new c<>(whiteFilter);
	private SkinBlurFilter skinBlurFilter;
	private PinkFilter pinkFilter;
	private d iconFilter;

	/**
	 * 构造
	 */
	public CCFilter() {
		// skinBlurFilter stays null on devices that fail this check, and every later use of it
		// repeats the same check first.
		if (DeviceUtil.isCompatibleSkinBlur())
			skinBlurFilter = new SkinBlurFilter();
		pinkFilter = new PinkFilter(0.98f, 0.86f, 0.92f, 0.1f);
		iconFilter = new d();
	}

	/**
	 * 添加美颜效果
	 */
	public void addBeauty() {
		// The order of adding is the draw order, because onDraw walks wrappers in insertion order.
		// addFilter does not skip duplicates, so calling addBeauty twice appends second copies.
		addFilter(beautyFilter);
		addFilter(pinkFilter);
		if (DeviceUtil.isCompatibleSkinBlur())
			addFilter(skinBlurFilter);
	}

	/**
	 * 移除美颜效果
	 */
	public void removeBeauty() {
		if (DeviceUtil.isCompatibleSkinBlur())
			removeFilter(skinBlurFilter);
		removeFilter(pinkFilter);
		removeFilter(beautyFilter);
	}

	/**
	 * 添加图标
	 */
	public void addIcon() {
		addFilter(iconFilter);
	}

	/**
	 * 移除图标
	 */
	public void removeIcon() {
		removeFilter(iconFilter);
	}

	/**
	 * 设置图标
	 *
	 * @param pic  图标
	 * @param rect 图标位置
	 */
	public void setIcon(Bitmap pic, Rect rect) {
		// This guard stops repeated setIcon calls from appending iconFilter more than once.
		if (!containsFilter(iconFilter))
			addFilter(iconFilter);
		iconFilter.setIcon(pic, rect);
	}

	/**
	 * 是否为空 即没有任何的特效附加
	 *
	 * @return 空返回true
	 */
	public boolean isEmpty() {
		return filters.isEmpty();
	}

	public void setSkinBlurLevel(int level) {
		// On incompatible devices the method returns before the range check, so even an
		// out-of-range level only logs.
		if (!DeviceUtil.isCompatibleSkinBlur()) {
			Log.e("CCFilter", "not compatible skinBlur");
			return;
		}
		if (level <= 0 || level > 10)
			throw new IllegalArgumentException("skinblur level illegal");
		// Levels map in bands: 1 gives 1.0, 2–3 give 1.25, 4–6 give 1.75, 7–8 give 2.5 and 9–10
		// give 3.5. For example, level 5 sets a step scale of 1.75.
		if (level == 1)
			skinBlurFilter.setStepScale(1f);
		else if (level > 1 && level <= 3)
			skinBlurFilter.setStepScale(1.25f);
		else if (level > 3 && level <= 6)
			skinBlurFilter.setStepScale(1.75f);
		else if (level > 6 && level <= 8)
			skinBlurFilter.setStepScale(2.5f);
		else if (level > 8 && level <= 10)
			skinBlurFilter.setStepScale(3.5f);
	}

	public void setWhiteLevel(int level) {
		if (level <= 0 || level > 10)
			throw new IllegalArgumentException("white level illegal");
		// Uses the same banding as the skin blur levels, passing 0.0, 0.06, 0.13, 0.23 or 0.35 to
		// whiteFilter.b. For example, level 7 passes 0.23.
		if (level == 1)
			whiteFilter.b(0.0f);
		else if (level > 1 && level <= 3)
			whiteFilter.b(0.06f);
		else if (level > 3 && level <= 6)
			whiteFilter.b(0.13f);
		else if (level > 6 && level <= 8)
			whiteFilter.b(0.23f);
		else if (level > 8 && level <= 10)
			whiteFilter.b(0.35f);
	}

	public void setPinkLevel(int level) {
		if (level <= 0 || level > 10)
			throw new IllegalArgumentException("pink level illegal");
		// Level 1 sets white with a fourth component of zero. Higher bands lower the second and
		// third components and raise the fourth from 0.1 to 0.25, and the 2–3 band equals the
		// constructor's values.
		if (level == 1)
			pinkFilter.setMixColor(1.0f, 1.0f, 1.0f, 0.0f);
		else if (level > 1 && level <= 3)
			pinkFilter.setMixColor(0.98f, 0.86f, 0.92f, 0.1f);
		else if (level > 3 && level <= 6)
			pinkFilter.setMixColor(0.98f, 0.72f, 0.86f, 0.15f);
		else if (level > 6 && level <= 8)
			pinkFilter.setMixColor(0.98f, 0.66f, 0.8f, 0.2f);
		else if (level > 8 && level <= 10)
			pinkFilter.setMixColor(0.98f, 0.6f, 0.74f, 0.25f);
	}

	private void addFilter(BaseVideoFilter filter) {
		if (filter != null) {
			filters.add(filter);
			wrappers.add(new FilterWrapper(filter));
		}
	}

	/**
	 * An identity comparison finds the wrapper for this exact instance. Removing a filter that was
	 * never added leaves both lists unchanged and deletes nothing.
	 */
	private void removeFilter(BaseVideoFilter filter) {
		if (filter != null) {
			filters.remove(filter);
			FilterWrapper temp = null;
			for (FilterWrapper wrapper : wrappers) {
				if (wrapper.filter == filter) {
					temp = wrapper;
					break;
				}
			}
			if (temp != null) {
				wrappers.remove(temp);
				temp.filter.onDestroy();
				GLES20.glDeleteFramebuffers(1, new int[]{temp.frameBuffer}, 0);
				GLES20.glDeleteTextures(1, new int[]{temp.frameBufferTexture}, 0);
			}
		}
	}

	private boolean containsFilter(BaseVideoFilter filter) {
		return filters.contains(filter);
	}

	@Override
	public void onInit(int width, int height) {
		super.onInit(width, height);
		// Each child is initialised with the inherited dw and dx and gets a fresh framebuffer and
		// texture pair of that size from GLESTool.createFrameBuff.
		for (FilterWrapper wrapper : wrappers) {
			wrapper.filter.onInit(dw, dx);
			int[] frameBuffer = new int[1], frameBufferTexture = new int[1];
			GLESTool.createFrameBuff(frameBuffer, frameBufferTexture, dw, dx);
			wrapper.frameBuffer = frameBuffer[0];
			wrapper.frameBufferTexture = frameBufferTexture[0];
		}
	}

	@Override
	public void onDraw(int textureId, int targetFrameBuff, FloatBuffer shapeBuff, FloatBuffer textrueBuff) {
		FilterWrapper preFilterWrapper = null;
		int index = 0;
		for (FilterWrapper wrapper : wrappers) {
			// Example with wrappers A, B and C: A reads textureId into A's framebuffer, B reads
			// A's texture into its own, and C reads B's texture and draws into targetFrameBuff.
			// With one wrapper it draws straight to the target, and with none nothing is drawn.
			int texture = (preFilterWrapper == null ? textureId : preFilterWrapper.frameBufferTexture);
			if (index == wrappers.size() - 1)
				wrapper.filter.onDraw(texture, targetFrameBuff, shapeBuff, textrueBuff);
			else
				wrapper.filter.onDraw(texture, wrapper.frameBuffer, shapeBuff, textrueBuff);
			preFilterWrapper = wrapper;
			index++;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		for (FilterWrapper wrapper : wrappers) {
			wrapper.filter.onDestroy();
			GLES20.glDeleteFramebuffers(1, new int[]{wrapper.frameBuffer}, 0);
			GLES20.glDeleteTextures(1, new int[]{wrapper.frameBufferTexture}, 0);
		}
	}

	@Override
	public void onDirectionUpdate(int type) {
		super.onDirectionUpdate(type);
		for (FilterWrapper wrapper : wrappers)
			wrapper.filter.onDirectionUpdate(type);
	}

	private class FilterWrapper {

		BaseVideoFilter filter;
		int frameBuffer;
		int frameBufferTexture;

		FilterWrapper(BaseVideoFilter filter) {
			this.filter = filter;
		}
	}
}
