/*
 * Builds one cell per item name for an expression grid. The name "delete_expression" gets a
 * backspace glyph, and a name that matches a drawable resource gets an image. Any other name gets
 * text read from a public static String field of SmileUtils with the same name, or the name itself
 * if that lookup fails. Every cell has a minimum height of 40dp.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrinor.bravanix.utils.SmileUtils;

import java.util.List;

/**
 * 表情面板的格子：名为 ee_N 的表情显示图片，没有图片时显示表情文字；"delete_expression" 为删除键
 */
public class ExpressionAdapter extends ArrayAdapter<String> {

    public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String filename = getItem(position);
        int size = (int) (getContext().getResources().getDisplayMetrics().density * 40);
        if ("delete_expression".equals(filename)) {
            TextView delete = new TextView(getContext());
            delete.setText("⌫");
            delete.setGravity(android.view.Gravity.CENTER);
            delete.setMinHeight(size);
            return delete;
        }
        // getIdentifier returns 0 when the app package has no drawable with this name, which sends
        // the item to the text fallback.
        int resId = getContext().getResources().getIdentifier(filename, "drawable", getContext().getPackageName());
        if (resId != 0) {
            // Only an ImageView is reused from convertView; the delete cell and text cells are
            // created fresh each time.
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            imageView.setImageResource(resId);
            imageView.setMinimumHeight(size);
            return imageView;
        }
        TextView textView = new TextView(getContext());
        textView.setGravity(android.view.Gravity.CENTER);
        textView.setMinHeight(size);
        try {
            // Reflection reads the static field named like the item; a missing field, a non-String
            // value or any other failure falls back to the raw name.
            textView.setText((String) SmileUtils.class.getField(filename).get(null));
        } catch (Exception e) {
            textView.setText(filename);
        }
        return textView;
    }
}
