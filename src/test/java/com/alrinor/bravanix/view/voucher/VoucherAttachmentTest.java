/*
 * A Robolectric test that hosts a VoucherAttachment directly as an Activity's content and drives
 * its RecyclerView by hand: layOut measures and places the whole window at exactly 360×640 px
 * after each change, so rows are bound, scrolled off and rebound as they would be on a phone
 * screen.
 */
package com.alrinor.bravanix.view.voucher;

import android.app.Activity;
import android.view.View;

import com.alrinor.bravanix.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The voucher photos' grid: a photo added while the grid is scrolled down takes a row that showed
 * another photo, and every photo keeps its own comment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
public class VoucherAttachmentTest {

    @Test
    public void aPhotoAddedBelowLeavesTheOthersCommentsAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoucherAttachment attachment = new VoucherAttachment(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(attachment);
        attachment.updateMaxCount(6);
        List<VoucherAttachmentBean> photos = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            photos.add(photo("照片" + i));
        }
        attachment.setVoucherAttachments(photos);
        View screen = activity.getWindow().getDecorView();
        layOut(screen);
        // Scrolling by 2000 px, well beyond the grid's content, moves it to its end, so the first
        // rows leave the screen and their views become free for reuse when the new photo is bound.
        attachment.rvPhoto.scrollBy(0, 2000);
        // As a photo just taken is added: no comment yet.
        attachment.addVoucherAttachment(photo(null));
        layOut(screen);
        // Only the first five photos are checked: each must still carry the comment it was created
        // with, not the null comment of the photo added last.
        for (int i = 0; i < 5; i++) {
            assertEquals("照片" + i, attachment.getVoucherAttachments().get(i).getComment());
        }
    }

    private static VoucherAttachmentBean photo(String comment) {
        VoucherAttachmentBean photo = new VoucherAttachmentBean();
        // Every photo gets the same local path, so only the comment tells them apart, and the
        // comment is all the assertions look at.
        photo.setUrl("/sdcard/DCIM/voucher.jpg");
        photo.setComment(comment);
        return photo;
    }

    private static void layOut(View screen) {
        // EXACTLY specs force the decor view to 360×640 px whatever its content asks for, since
        // nothing else runs a layout pass in this test.
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
    }
}
