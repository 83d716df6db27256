/*
 * Plays the stored stories full-screen, one at a time, each lasting 15000 progress units. The
 * stories come from Prefs, and the intent's "position" extra picks the first one. showStory fills
 * the views and starts the image load. The load listener then calls startProgress, whose TimerTask
 * moves the bar on the Timer thread and, when time runs out, posts a step to the next story that
 * applies only while the timed story is still shown. Arrows and swipes change stories through
 * postShowStory. A long press cancels the Timer, and lifting the finger resumes with a new one.
 */
package ir.galreren.story;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.databinding.StoryBinding;

import ir.arvandkala.R;
import ir.galreren.activity.ProductPageActivity;
import ir.galreren.global.BaseActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.Prefs;

import app.model.Story;

import app.common.DigitConverter;
import app.common.PriceFormatter;

public class StoryActivity extends BaseActivity {

    /**
     * Units elapsed in the current story. Each tick adds tickInterval, and showStory resets it to
     * 0.
     */
    private Integer progress = 0;
    private TimerTask progressTask;
    /**
     * Serves both as the period in milliseconds and as the step added to progress, so 15000 units
     * take about 15 seconds, or 1500 ticks.
     */
    private Integer tickInterval = 10;
    /**
     * A pause replaces this Timer instead of reusing it, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private LinkedList<Story> stories = new LinkedList<>();
    /**
     * Starts at -1, and onCreate sets it one below the wanted position, because a forward
     * showStory increments before it shows anything.
     */
    private Integer currentIndex = -1;
    private boolean paused = false;
    private GestureDetector gestureDetector;
    StoryBinding binding;

    private void exitStory() {
        finish();
        overridePendingTransition(R.anim.exit_story, R.anim.exit_story);
    }

    private boolean pauseStory(View v) {
        // Cancelling the Timer stops its task as well. Returning true consumes the long click.
        timer.cancel();
        if (progressTask != null)
            progressTask.cancel();
        paused = true;
        return true;
    }

    private boolean handleTouch(View v, MotionEvent event) {
        v.onTouchEvent(event);
        // Resumes only after a long-press pause, which is why a fresh Timer is needed. Returning
        // false leaves the event unconsumed.
        if (event.getAction() == MotionEvent.ACTION_UP && paused) {
            timer = new Timer();
            startProgress();
            paused = false;
        }
        return false;
    }

    private void onPreviousClick(View v) {
        binding.firstProgress.setProgress(0);
        postShowStory(false);
    }

    private void onNextClick(View v) {
        binding.firstProgress.setProgress(0);
        postShowStory(true);
    }

    private void onCloseClick(View v) {
        exitStory();
    }

    private void openProduct(View v) {
        Intent intent = new Intent(this, ProductPageActivity.class);
        intent.putExtra("product_id_key", stories.get(currentIndex).getProductId());
        intent.putExtra("is_get_product_info_key", true);
        startActivity(intent);
        exitStory();
    }

    private void showStory(Boolean next) {
        try {
            // progressTask is still null until the first image has loaded, so any exception from
            // cancel is swallowed here.
            progressTask.cancel();
        } catch (Exception ignored) {
        }
        progress = 0;

        if (next)
            currentIndex++;
        else {
            currentIndex--;
            // Going back from the first story turns -1 into a forward step, which increments it to
            // 0 and shows the first story again.
            if (currentIndex < 0) {
                postShowStory(true);
                return;
            }
        }
        // Moving past the last story closes the screen.
        if (currentIndex > stories.size() - 1) {
            exitStory();
            return;
        }

        binding.titleText.setText(stories.get(currentIndex).getTitle());
        if (stories.get(currentIndex).getProductName() == null || stories.get(currentIndex).getProductName().isEmpty())
            binding.timeText.setText(stories.get(currentIndex).getTime());
        else
            binding.timeText.setText(String.format(Locale.ENGLISH, getString(R.string.author_comment), stories.get(currentIndex).getTime(), stories.get(currentIndex).getProductName()));
        try {
            binding.counterText.setText(PriceFormatter.format(DigitConverter.convert(String.valueOf(stories.get(currentIndex).getPrice()))) + " " + getString(R.string.toman));
        } catch (Exception ignored) {
        }


        if (stories.get(currentIndex).getProductName() == null || stories.get(currentIndex).getProductName().isEmpty())
            binding.actionButton.setText(getString(R.string.see_text));
        else
            binding.actionButton.setText(String.format(Locale.ENGLISH, getString(R.string.see_product), stories.get(currentIndex).getProductName()));

        try {
            binding.descriptionText.setText(String.format(Locale.ENGLISH, "%s", DigitConverter.convert(String.valueOf(stories.get(currentIndex).getDescription()))));
        } catch (Exception ignored) {
        }

        // Only the first image is used. The spinner stays up until StoryImageLoadListener hides
        // it, and only its Drawable callback starts the timer, so a story without images gets no
        // timer from here.
        if (stories.get(currentIndex).getImages().size() > 0) {
            String imageUrl = stories.get(currentIndex).getImages().get(0);
            binding.secondProgress.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).listener(new StoryImageLoadListener(this)).into(binding.previousButton);
        } else
            binding.previousButton.setImageResource(0);

        // Marks the story seen in the stored list at the same index and writes the whole list
        // back. This relies on Prefs still holding the list read in onCreate, in the same order.
        List<Story> storedStories = Prefs.getStories();
        Story story = storedStories.get(currentIndex);
        story.setSeen(true);
        storedStories.set(currentIndex, story);
        Prefs.setStories(storedStories);


    }

    private void postShowStory(Boolean next) {
        // Story changes run on the UI thread, like the timer's own step, so they never overlap.
        runOnUiThread(() -> showStory(next));
    }

    final void startProgress() {
        if (progressTask != null)
            progressTask.cancel();
        // The story this task times; an arrow or swipe that moves on first makes its step void.
        final int timed = currentIndex;

        progressTask = new TimerTask() {
            @Override
            public void run() {
                progress += tickInterval;
                // Moves on once progress passes 15000, on the 1501st tick. The task cancels itself
                // (not a newer task in progressTask) before posting so that it cannot fire again
                // meanwhile.
                if (progress > 15000) {
                    if (currentIndex > stories.size() - 1)
                        exitStory();
                    else {
                        cancel();
                        binding.firstProgress.setProgress(0);
                        runOnUiThread(() -> {
                            if (currentIndex == timed) showStory(true);
                        });

                    }
                } else
                    binding.firstProgress.setProgress(progress);
            }
        };
        timer.scheduleAtFixedRate(progressTask, tickInterval, tickInterval);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event reaches the gesture detector before normal dispatch, so swipes are caught
        // anywhere, even over clickable children.
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        exitStory();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedBundle) {
        super.onCreate(savedBundle);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_story);
        binding.setActivity(this);

        binding.root.setOnLongClickListener(longPressListener);
        binding.root.setOnTouchListener(touchListener);

        stories.addAll(Prefs.getStories());
        // For example, position 3 becomes 2 here, and the forward showStory raises it back to 3.
        currentIndex = getIntent().getIntExtra("position", 0);
        currentIndex--;
        binding.firstProgress.setMax(15000);
        postShowStory(true);

        binding.leftArrowImage.setOnClickListener(view -> onPreviousClick(view));

        binding.rightArrowImage.setOnClickListener(view -> onNextClick(view));
        binding.imageView.setOnClickListener(view -> onCloseClick(view));
        binding.actionButton.setOnClickListener(view -> openProduct(view));

        gestureDetector = new GestureDetector(this, new DefaultSwipeListener() {
            @Override
            public boolean onSwipe(SwipeDirection direction) {
                // Compares the lowercase enum names: down closes, right goes forward, left goes
                // back, and up does nothing.
                if (direction.name().equals("down"))
                    exitStory();
                if (direction.name().equals("right"))
                    postShowStory(true);
                if (direction.name().equals("left"))
                    postShowStory(false);
                return super.onSwipe(direction);
            }
        });
    }

    private View.OnLongClickListener longPressListener = this::pauseStory;

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener touchListener = (view, event) -> handleTouch(view, event);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so that no task touches the binding after the activity is gone.
        timer.cancel();
        if (progressTask != null)
            progressTask.cancel();
    }
}
