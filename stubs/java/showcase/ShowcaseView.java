/*
 * Stand-in for the GuideView showcase library (com.github.mreram:showcaseview, served only from JitPack, not
 * reachable here). Written from this app's callers: a dimmed overlay over the screen with a message box (title and
 * text, in the given typefaces) placed below the target view; with DismissType.outside a tap outside the box closes
 * it.
 */
package showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import showcaseconfig.DismissType;

public class ShowcaseView extends FrameLayout {

    private final Builder builder;

    private ShowcaseView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // The whole overlay is one flat dim: the library cuts a highlighted window around the
        // target and draws an indicator line to the message, and neither happens here.
        setBackgroundColor(0xB3000000);
        LinearLayout box = new LinearLayout(builder.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setClickable(true);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextColor(Color.BLACK);
        title.setTypeface(builder.titleTypeface, Typeface.BOLD);
        TextView content = new TextView(builder.context);
        content.setText(builder.contentText);
        content.setTextColor(0xFF424242);
        content.setTypeface(builder.contentTypeface);
        box.addView(title);
        box.addView(content);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (builder.dismissType == DismissType.outside) dismiss();
        });
    }

    public void show() {
        ((ViewGroup) ((Activity) builder.context).getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The box goes under the target once the screen is laid out, when the target's place is known.
        if (builder.targetView != null) post(() -> {
            int[] location = new int[2];
            builder.targetView.getLocationInWindow(location);
            ((LayoutParams) getChildAt(0).getLayoutParams()).topMargin = location[1] + builder.targetView.getHeight();
            getChildAt(0).requestLayout();
        });
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private Typeface contentTypeface;
        private Typeface titleTypeface;
        private DismissType dismissType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTypeface(Typeface typeface) {
            this.contentTypeface = typeface;
            return this;
        }

        public Builder setTitleTypeface(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public ShowcaseView build() {
            return new ShowcaseView(this);
        }
    }
}
