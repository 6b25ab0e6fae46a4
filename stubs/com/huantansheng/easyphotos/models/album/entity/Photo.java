// Stand-in for EasyPhotos (com.huantansheng.easyphotos): one picked picture, with the path of a
// file that holds it.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only name, uri, path and size are kept in this stub; EasyPhotos' Photo also carries width,
 * height, type, time and more.
 */
public class Photo implements Parcelable {
    public String name;
    public Uri uri;
    public String path;
    public long size;

    public Photo(String name, Uri uri, String path, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.size = size;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
