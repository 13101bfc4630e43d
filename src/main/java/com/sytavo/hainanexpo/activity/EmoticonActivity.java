/*
 * Shows four QR images that can be saved to the device album by long press. Each long press goes
 * through checkStoragePermission. If storage is already granted it saves at once; otherwise it
 * first shows a confirmation dialog and then a storage permission request, whose grant callback
 * performs the same save. saveQrCode maps the image number to a bundled mipmap, writes it to the
 * album as JPEG, and reports success or failure in a toast.
 */
package com.sytavo.hainanexpo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.EmoticonActivityPresenter;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import java.util.List;

public class EmoticonActivity extends BaseMvpActivity<EmoticonActivityPresenter> {
	public TextView tvTopCenterTitle;
	
	@Override
	public int getLayoutId() {
		return R.layout.act_emoticon_layout;
	}
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void initListener() {
		findViewById(R.id.top_back).setOnClickListener(v -> finish());
		findViewById(R.id.emoticon_qrcode1).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				checkStoragePermission(1);
				// Returning false leaves the long press unconsumed, so the view's normal touch
				// handling continues after the save flow starts.
				return false;
			}
		});
		findViewById(R.id.emoticon_qrcode2).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				checkStoragePermission(2);
				return false;
			}
		});
		findViewById(R.id.emoticon_qrcode3).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				checkStoragePermission(3);
				return false;
			}
		});
		findViewById(R.id.emoticon_qrcode4).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				checkStoragePermission(4);
				return false;
			}
		});
	}
	
	@Override
	public void initView() {
		findViewById(R.id.top_title).setVisibility(View.GONE);
		tvTopCenterTitle = findViewById(R.id.top_center_title);
		tvTopCenterTitle.setVisibility(View.VISIBLE);
		tvTopCenterTitle.setText("微信表情包下载");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "微信表情包下载");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(this, "微信表情包下载");
	}

	public final void checkStoragePermission(int codeValue) {
		if (PermissionUtils.isGranted("STORAGE")) {
			saveQrCode(codeValue);
		} else {
			AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
			builder.setTitle("温馨提示");
			// The dialog is not cancelable, so it closes only through one of its two buttons.
			builder.setCancelable(false);
			builder.setMessage("\"消博会\"想使用您的存储空间权限用于保存二维码");
			builder.setPositiveButton("去授权", (dialog, which) -> {
				dialog.dismiss();
				PermissionUtils.permission("STORAGE")
						.rationale(new PermissionUtils.OnRationaleListener() {
							@Override
							public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
								// again(true) continues the permission request after the rationale
								// instead of abandoning it.
								shouldRequest.again(true);
							}
						})
						.callback(new PermissionUtils.FullCallback() {
							@Override
							public void onGranted(List<String> permissionsGranted) {
								saveQrCode(codeValue);
							}
							
							@Override
							public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
							
							}
						}).request();
			});
			builder.setNegativeButton("返回", (dialog, which) -> {
				dialog.dismiss();
			});
			builder.create().show();
		}
	}
	
	public final void saveQrCode(int codeValue) {
		// 1 and any other number fall back to bqb_ewm; 2 maps to bqb_ewm1, 3 to bqb_ewm3, and 4 to
		// bqb_ewm4.
		int resId = R.mipmap.bqb_ewm;
		if (codeValue == 3) {
			resId = R.mipmap.bqb_ewm3;
		} else if (codeValue == 2) {
			resId = R.mipmap.bqb_ewm1;
		} else if (codeValue == 4) {
			resId = R.mipmap.bqb_ewm4;
		}
		Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), resId);
		// A null result from save2Album selects the failure toast. Quality 100 is the highest JPEG
		// quality setting.
		String res = ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.JPEG, 100) != null ? "保存成功" : "保存失败";
		showToast(res);
	}
	
}
