// Stand-in for the ad banner: a plain view that shows no ad; show() tells the listener onFail().
package com.rensalia.advest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdsBanner extends View {
	private ReadyListener mReadyListener;

	public AdsBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setReadyListener(ReadyListener listener) {
		mReadyListener = listener;
	}

	public void show() {
		if (mReadyListener != null)
			mReadyListener.onFail();
	}

	public interface ReadyListener {
		void onShowComplete();

		void onFail();

		void onATBannerComplete();
	}
}
