/*
 * Edits one sticker from MainActivity's static list, chosen by the "index" intent extra. The
 * screen preloads the sticker's colour, alpha, random-colour flag and animation, then reflects
 * slider moves in a colour swatch and an alpha label. The checkbox and the animation radio group
 * write to the sticker immediately. RGB and alpha are written only in onDestroy, which then saves
 * the whole list to disk. Without extras the activity finishes before inflating its layout.
 */
package com.rensalia.main;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensalia.advest.AdsBanner;
import com.rensalia.bean.Sticker;
import com.lw.libs.R;

public class DetailObject extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	LinearLayout layout_color;
	SeekBar seekBar_R, seekBar_G, seekBar_B;
	SeekBar seekBar_alpha;
	CheckBox checkBox_randomcolor;
	TextView txt_alpha;
	int index = -1;
	int anim = -1;

	int COLOR_R = 0, COLOR_G = 0, COLOR_B = 0;
	Sticker stickerThis = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			// Bundle.getInt returns 0 when the key is absent, so extras without "index" edit the
			// first sticker.
			index = mBundle.getInt("index");
		} else {
			finish();
			return;
		}
		setContentView(R.layout.detailobject);
		initAds();

		// Depends on the wallpaper service having set the static mMainActivity and loaded its
		// sticker list.
		stickerThis = MainActivity.mMainActivity.listObject.get(index);

		try {
			// If this throws, anim stays -1 and no radio button is preselected below.
			anim = stickerThis.getAnimation();
		} catch (Exception e) {
		}

		layout_color = findViewById(R.id.layout_color);
		try {
			// If any getter throws, the sliders start at 0 and the swatch keeps its layout
			// background.
			COLOR_R = stickerThis.getR();
			COLOR_G = stickerThis.getG();
			COLOR_B = stickerThis.getB();
			layout_color.setBackgroundColor(Color.rgb(COLOR_R, COLOR_G, COLOR_B));
		} catch (Exception e) {
		}

		seekBar_R = findViewById(R.id.seekBar_R);
		seekBar_R.setProgress(COLOR_R);

		seekBar_G = findViewById(R.id.seekBar_G);
		seekBar_G.setProgress(COLOR_G);

		seekBar_B = findViewById(R.id.seekBar_B);
		seekBar_B.setProgress(COLOR_B);

		seekBar_R.setOnSeekBarChangeListener(this);
		seekBar_B.setOnSeekBarChangeListener(this);
		seekBar_G.setOnSeekBarChangeListener(this);

		txt_alpha = findViewById(R.id.txt_alpha);
		// Alpha is stored as a float from 0 to 1 and shown as a percentage: 0.75 shows as 75.
		txt_alpha.setText(getString(R.string.setting_color) + (int) (stickerThis.getAlpha() * 100));
		seekBar_alpha = findViewById(R.id.seekBar_alpha);
		seekBar_alpha.setOnSeekBarChangeListener(this);
		seekBar_alpha.setProgress((int) (stickerThis.getAlpha() * 100));

		// Random color checkbox
		checkBox_randomcolor = findViewById(R.id.checkBox_randomcolor);
		checkBox_randomcolor.setOnClickListener(this);
		checkBox_randomcolor.setChecked(stickerThis.getRandomColor());

		// Animation codes map to buttons in this order: 6, 5, 7, 9, 10, 12 for radio0 to radio5.
		// Any other code leaves every button unchecked.
		if (anim == 6)
			((RadioButton) findViewById(R.id.radio0)).setChecked(true);
		else if (anim == 5)
			((RadioButton) findViewById(R.id.radio1)).setChecked(true);
		else if (anim == 7)
			((RadioButton) findViewById(R.id.radio2)).setChecked(true);
		else if (anim == 9)
			((RadioButton) findViewById(R.id.radio3)).setChecked(true);
		else if (anim == 10)
			((RadioButton) findViewById(R.id.radio4)).setChecked(true);
		else if (anim == 12)
			((RadioButton) findViewById(R.id.radio5)).setChecked(true);

		RadioGroup radioGroup = findViewById(R.id.radioGroup1);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Mirrors the preselection mapping. An unknown id keeps the previous anim, which
				// is still written back.
				switch (checkedId) {
				case R.id.radio0:
					anim = 6;
					break;
				case R.id.radio1:
					anim = 5;
					break;
				case R.id.radio2:
					anim = 7;
					break;
				case R.id.radio3:
					anim = 9;
					break;
				case R.id.radio4:
					anim = 10;
					break;
				case R.id.radio5:
					anim = 12;
					break;
				}
				try {
					stickerThis.setAnimation(anim);
				} catch (Exception e) {
				}
			}
		});

	}

	public void initAds() {
		// The banner is shown only if the layout contains it; its callbacks do nothing.
		AdsBanner mBannerView = findViewById(com.rensalia.livewallpaper.starrain.R.id.bannerView);
		if (mBannerView != null) {
			mBannerView.setReadyListener(new AdsBanner.ReadyListener() {

				@Override
				public void onShowComplete() {

				}

				@Override
				public void onFail() {

				}

				@Override
				public void onATBannerComplete() {

				}
			});

			mBannerView.show();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.checkBox_randomcolor) {
			// The random-colour flag goes to the sticker at click time, unlike the colour and
			// alpha, which wait for onDestroy.
			stickerThis.setRandomColor(checkBox_randomcolor.isChecked());
		}

	}

	@Override
	public void onProgressChanged(SeekBar myseekBar, int pos, boolean fromUser) {
		if (myseekBar.getId() == R.id.seekBar_R || myseekBar.getId() == R.id.seekBar_G
				|| myseekBar.getId() == R.id.seekBar_B) {
			// The swatch previews the live slider values; the COLOR_ fields are not touched here.
			layout_color.setBackgroundColor(Color.rgb(seekBar_R.getProgress(), seekBar_G.getProgress(),
					seekBar_B.getProgress()));

		}
		if (myseekBar.getId() == R.id.seekBar_alpha) {
			// The listener is registered before setProgress, so the initial setProgress also
			// refreshes this label.
			txt_alpha.setText(getString(R.string.setting_color) + seekBar_alpha.getProgress());
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar myseekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar myseekBar) {
		if (myseekBar.getId() == R.id.seekBar_R || myseekBar.getId() == R.id.seekBar_G
				|| myseekBar.getId() == R.id.seekBar_B) {
			// The saved components are taken only when the user releases a colour slider, so
			// onDestroy writes the values from the last completed drag.
			COLOR_R = seekBar_R.getProgress();
			COLOR_G = seekBar_G.getProgress();
			COLOR_B = seekBar_B.getProgress();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Alpha comes from slider progress over 100, so 50 becomes 0.5; the whole list is then
			// written to data.obj.
			stickerThis.setRGB(COLOR_R, COLOR_G, COLOR_B);
			stickerThis.setAlpha(seekBar_alpha.getProgress() / 100.0f);
			MainActivity.mMainActivity.saveListObject();

		} catch (Exception e) {
		}
	}
}
