/*
 * Lets the user pick a gallery image or take a photo, sends it to the system crop screen at 256 by
 * 256, and hands the result to the abstract onFinish. The host must forward its onActivityResult
 * calls to dealPictureResult. The request codes then chain the steps: gallery (0) or camera (1)
 * leads to startPhotoZoom, and crop (2) leads to getImageToView. Results go to the fragment when
 * one is given, otherwise to the activity. The instance fields tPath, bitmap, picture and
 * cache_name carry state from one step to the next. When type is GET_BITMAP_AND_FILE, the cropped
 * image is also written to the cache through FileUtil.
 */
package cn.jalmetia.yilian.app.utils.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class ClipPicture {
	/**
	 * Needed even when a fragment is given, because the dialog, the content resolver and FileUtil
	 * all use it.
	 */
	private Activity activity;
	private Fragment fragment;
	/**
	 * The order must match USE_PHOTO (0) and USE_CAMERA (1), because the dialog passes the tapped
	 * index straight to the switch.
	 */
	private final static String[] items = new String[] { "本地图片", "拍照" };
	/* 请求识别码 */
	private final static int CAMERA_REQUEST_CODE = 1;

	public static final int GET_BITMAP = 0, GET_BITMAP_AND_FILE = 1;
	public static final int USE_PHOTO = 0, USE_CAMERA = 1;
	private static final int IMAGE_REQUEST_CODE = 0;
	private static final int RESULT_REQUEST_CODE = 2;

	private int type;
	private static final String TAG = "ClipPicture";
	public static final int BITMAP_WIDTH = 256;
	public static final int BITMAP_HEIGHT = 256;

	/**
	 * Set when the camera is launched and read when its result arrives, so both steps must happen
	 * on the same instance.
	 */
	private String tPath;

	public ClipPicture(Activity activity, Fragment fragment,
			int type) {
		this.activity = activity;
		this.fragment = fragment;
		this.type = type;
	}

	/**
	 * Shows the source dialog, then starts the chosen activity. The cancel button only dismisses
	 * the dialog.
	 */
	public void clipPicture() {
		new AlertDialog.Builder(activity)
				.setItems(items, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
                        case USE_PHOTO:// 用户点击了从照片中选择
							Intent fromgallery = new Intent();
							// 设置文件类型
							fromgallery.setType("image/*");
							fromgallery
                                    .setAction(Intent.ACTION_GET_CONTENT);
							if (fragment != null) {
								fragment.startActivityForResult(fromgallery,
										IMAGE_REQUEST_CODE);
							} else {
								activity.startActivityForResult(fromgallery,
										IMAGE_REQUEST_CODE);
							}
							break;
                        case USE_CAMERA:// 用户点击了从相机中选择
							// The camera writes its photo to this file because of EXTRA_OUTPUT, so
							// the later result is read from tPath and not from the returned
							// intent.
							tPath = generatePath();
							Intent intentFromCapture = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							intentFromCapture.putExtra(
									MediaStore.EXTRA_OUTPUT,
									Uri.fromFile(new File(tPath)));
							if (fragment != null) {
								fragment.startActivityForResult(
										intentFromCapture, CAMERA_REQUEST_CODE);
							} else {
								activity.startActivityForResult(
										intentFromCapture, CAMERA_REQUEST_CODE);
							}
							break;
						}
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * Same as the dialog choice, without the dialog. Values other than USE_PHOTO and USE_CAMERA
	 * start nothing.
	 */
	public void clipPicture(int which) {
		switch (which) {
        case USE_PHOTO:// 用户点击了从照片中选择
			Intent fromgallery = new Intent();
			// 设置文件类型
			fromgallery.setType("image/*");
			fromgallery.setAction(Intent.ACTION_GET_CONTENT);
			if (fragment != null) {
				fragment.startActivityForResult(fromgallery,
						IMAGE_REQUEST_CODE);
			} else {
				activity.startActivityForResult(fromgallery,
						IMAGE_REQUEST_CODE);
			}
			break;
        case USE_CAMERA:// 用户点击了从相机中选择
			tPath = generatePath();
			Intent intentFromCapture = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(tPath)));
			if (fragment != null) {
				fragment.startActivityForResult(intentFromCapture,
						CAMERA_REQUEST_CODE);
			} else {
				activity.startActivityForResult(intentFromCapture,
						CAMERA_REQUEST_CODE);
			}
			break;
		}
	}

	/**
	 * Filled in by the crop step and passed to onFinish. A new crop overwrites them.
	 */
	private Bitmap bitmap;
	private File picture;
	private String cache_name;

	/**
	 * Routes each step by requestCode. Codes this class did not start are ignored.
	 */
	public void dealPictureResult(final int requestCode, int resultCode,
			final Intent data) {
		switch (requestCode) {
		case IMAGE_REQUEST_CODE:
			// resultCode is not checked here: a gallery result counts as long as an intent came
			// back.
			if (data != null) {
				try {
					FileUtil fileUtil = new FileUtil(activity);
					Bitmap bitmap = MediaStore.Images.Media
							.getBitmap(activity.getContentResolver(),
									data.getData());
					// The picked image is compressed to JPEG at quality 70 and copied into the
					// cache. Cropping then works on that copy, which is found at FileUtil.SDPATH +
					// FileUtil.Path + cache_name.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
					InputStream inputStream = new ByteArrayInputStream(
							baos.toByteArray());
					cache_name = fileUtil.store("cache", inputStream);
					File temp = new File(FileUtil.SDPATH + FileUtil.Path
							+ cache_name);
					// Recycled once its bytes are copied, since only the stored file is used from
					// here on.
					bitmap.recycle();
					startPhotoZoom(Uri.fromFile(temp));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			break;
        case CAMERA_REQUEST_CODE:

			// Needs both a successful capture and the path from clipPicture. If either is missing,
			// nothing follows.
			if (resultCode == Activity.RESULT_OK && tPath != null) {
				Uri uri = Uri.fromFile(new File(tPath));
				if (uri != null) {
					startPhotoZoom(uri);
				}
			}

			break;
        case RESULT_REQUEST_CODE:
			if (data != null) {
				getImageToView(data);
			}
			break;
		}
	}

	/**
	 * Asks the crop activity for a 1:1 crop of 256 by 256 pixels, returned inside the intent
	 * (return-data) rather than as a file. Its result comes back with RESULT_REQUEST_CODE.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", BITMAP_WIDTH);
		intent.putExtra("outputY", BITMAP_HEIGHT);
		intent.putExtra("return-data", true);
		if (fragment != null) {
			fragment.startActivityForResult(intent, RESULT_REQUEST_CODE);
		} else {
			activity.startActivityForResult(intent, RESULT_REQUEST_CODE);
		}

	}

	/**
	 * Handles both ways a crop can return: a bitmap under the extras key "data", or a URI to
	 * decode. In each case the bitmap is read on the main thread in onPreExecute, stored in the
	 * background only when type is GET_BITMAP_AND_FILE, and onFinish runs on the main thread. If
	 * the intent carries neither, onFinish is never called.
	 */
	public void getImageToView(final Intent data) {
		final Bundle extras = data.getExtras();
		if (extras != null) {
			new AsyncTask<Object, Object, Object>() {

				@Override
				protected void onPostExecute(Object result) {
					onFinish(bitmap, picture, cache_name);
					super.onPostExecute(result);
				}

				@Override
				protected void onPreExecute() {
					bitmap = (Bitmap) extras.getParcelable("data");
					super.onPreExecute();
				}

				@Override
				protected Object doInBackground(Object... arg0) {
					// Only in this mode is a file written. With GET_BITMAP, picture and cache_name
					// are left as they were.
					if (type == GET_BITMAP_AND_FILE) {
						FileUtil fileUtil = new FileUtil(activity);
						try {
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.JPEG, 70,
									baos);
							InputStream inputStream = new ByteArrayInputStream(
									baos.toByteArray());
							cache_name = fileUtil.store("cache", inputStream);
						} catch (Exception e) {
							e.printStackTrace();
						}

						// picture is set only when the store step returned a name.
						if (cache_name != null)
							picture = new File(FileUtil.SDPATH + FileUtil.Path
									+ cache_name);
					}
					return null;
				}
			}.execute();
		} else if (data.getData() != null) {
			final Uri imageUri = data.getData();

			new AsyncTask<Object, Object, Object>() {

				@Override
				protected void onPostExecute(Object result) {
					onFinish(bitmap, picture, cache_name);
					super.onPostExecute(result);
				}

				@Override
				protected void onPreExecute() {
					bitmap = BitmapUtil.decodeUriAsBitmap(activity, imageUri);
					super.onPreExecute();
				}

				@Override
				protected Object doInBackground(Object... arg0) {
					// Same flow as the extras branch, but the decoded bitmap is stored as PNG at
					// quality 100 instead of JPEG at 70.
					if (type == GET_BITMAP_AND_FILE) {
						FileUtil fileUtil = new FileUtil(activity);
						try {
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.PNG, 100,
									baos);
							InputStream inputStream = new ByteArrayInputStream(
									baos.toByteArray());
							cache_name = fileUtil.store("cache", inputStream);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (cache_name != null)
							picture = new File(FileUtil.SDPATH + FileUtil.Path
									+ cache_name);
					}
					return null;
				}
			}.execute();
		}
	}

	/**
	 * Chooses external storage when it is mounted, otherwise the app's internal files directory,
	 * taken from the activity or from the fragment's activity. It creates the crop folder there,
	 * logging but not failing if that goes wrong. With a time in milliseconds of 12345 it returns
	 * <root>/.yilian/avatar/image-12345.jpg.
	 */
	public String generatePath() {

		String SDPATH=null;
		boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);// 是否有独立存储卡
		if (sdcardExist) {
			SDPATH = Environment.getExternalStorageDirectory().getPath();
		} else if (!sdcardExist) {
			if (activity != null) {

				SDPATH = activity.getFilesDir().getPath();
			} else {
				SDPATH = fragment.getActivity().getFilesDir().getPath();
			}
		}


		File cacheFolder = new File(SDPATH + CROP_CACHE_FOLDER);

		if (!cacheFolder.exists()) { // 如果目录还不存在
			try {
				boolean result = cacheFolder.mkdirs();
				Log.d(TAG, "generateUri " + cacheFolder + " result: "
						+ (result ? "succeeded" : "failed"));
			} catch (Exception e) { // 防止创建目录时抛出异常
				Log.e(TAG, "generateUri failed: " + cacheFolder, e);
			}
		}

		String name = String.format("image-%d.jpg", System.currentTimeMillis());

		return cacheFolder + "/" + name;
	}

	/**
	 * An instance field, assigned when the object is constructed, so it is set before generatePath
	 * can run.
	 */
	public final String CROP_CACHE_FOLDER = "/.yilian/avatar";

	/**
	 * Receives the cropped bitmap. picture and cache_name describe the stored copy, which is only
	 * written when type is GET_BITMAP_AND_FILE.
	 */
	public abstract void onFinish(Bitmap bitmap, File picture, String cache_name);
}
