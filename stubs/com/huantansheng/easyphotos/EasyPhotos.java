// Stand-in for EasyPhotos (com.huantansheng.easyphotos): picks pictures through the system's own
// picker or camera and hands them back to the activity's onActivityResult, under RESULT_PHOTOS,
// as Photo items whose files the app can read.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * isShowCamera and imageEngine are ignored: the system's picker opens, unlike the library,
     * which shows its own album screen that loads thumbnails through the engine and can offer a
     * camera tile.
     */
    public static Builder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new Builder(activity, false);
    }

    public static Builder createCamera(Activity activity) {
        return new Builder(activity, true);
    }

    public static class Builder {
        private final Activity activity;
        private final boolean camera;
        private int count = 1;
        private String authority;

        Builder(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public void start(int requestCode) {
            PickFragment fragment = new PickFragment();
            fragment.setRequest(this, requestCode);
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, "easyphotos-" + requestCode).commitAllowingStateLoss();
        }
    }

    /** Starts the picker for the activity and passes the answer on in the album's form. */
    public static class PickFragment extends Fragment {
        private static final int PICK = 0x3E1;
        private Builder request;
        private int requestCode;
        private File cameraFile;

        void setRequest(Builder request, int requestCode) {
            this.request = request;
            this.requestCode = requestCode;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                remove();
                return;
            }
            Intent intent;
            if (request.camera) {
                try {
                    File dir = new File(getActivity().getCacheDir(), "easyphotos");
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
                    cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                } catch (IOException e) {
                    deliver(Activity.RESULT_CANCELED, null);
                    return;
                }
                Uri out = FileProvider.getUriForFile(getActivity(), request.authority, cameraFile);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, request.count > 1);
            }
            startActivityForResult(intent, PICK);
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            if (code != PICK) return;
            if (resultCode != Activity.RESULT_OK) {
                deliver(Activity.RESULT_CANCELED, null);
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (request.camera) {
                photos.add(new Photo(cameraFile.getName(), Uri.fromFile(cameraFile), cameraFile.getPath(), cameraFile.length()));
            } else if (data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // The system picker cannot cap how many pictures are chosen, so picks past
                    // count are dropped here, unlike the library, whose album stops the selection
                    // at count.
                    if (photos.size() >= request.count) break;
                    // Each picked picture is copied into the cache, so the path handed back is
                    // that of the copy, not that of the picture in the device's media store.
                    File file = copyToCache(getActivity(), uri);
                    if (file != null) photos.add(new Photo(file.getName(), uri, file.getPath(), file.length()));
                }
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra(RESULT_PHOTOS, photos);
            deliver(Activity.RESULT_OK, result);
        }

        private static File copyToCache(Context context, Uri uri) {
            File dir = new File(context.getCacheDir(), "easyphotos");
            if (!dir.isDirectory() && !dir.mkdirs()) return null;
            File file = new File(dir, "PICK_" + System.nanoTime() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return file;
            } catch (IOException e) {
                return null;
            }
        }

        /** Hands the answer to the activity's own onActivityResult under the caller's request code. */
        private void deliver(int resultCode, Intent data) {
            Activity activity = getActivity();
            remove();
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot hand the picked photos to " + activity, e);
            }
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
