package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean2.AppUtils2;
import app.view.RootProvider;

import com.quarinor.organizer.R;

/**
 * Views of activity_video_compress, the one-video compression screen.
 */
public final class ActivityVideoCompressBinding implements RootProvider {
   public final ConstraintLayout root;
   public final Toolbar toolbar;
   public final ImageView video;
   public final ImageView icPlay;
   public final View videoReview;
   public final TextView tvName;
   public final TextView tvFileSize;
   public final TextView tvResolution;
   public final TextView tvFilePath;
   public final RadioGroup configGroup;
   public final RadioButton low;
   public final AppCompatButton actionCompress;
   public final View compressRoot;
   public final ProgressBar progressBar;
   public final TextView textProgress;
   public final View cancel;

   private ActivityVideoCompressBinding(ConstraintLayout root, Toolbar toolbar, ImageView video, ImageView icPlay,
         View videoReview, TextView tvName, TextView tvFileSize, TextView tvResolution, TextView tvFilePath,
         RadioGroup configGroup, RadioButton low, AppCompatButton actionCompress, View compressRoot,
         ProgressBar progressBar, TextView textProgress, View cancel) {
      this.root = root;
      this.toolbar = toolbar;
      this.video = video;
      this.icPlay = icPlay;
      this.videoReview = videoReview;
      this.tvName = tvName;
      this.tvFileSize = tvFileSize;
      this.tvResolution = tvResolution;
      this.tvFilePath = tvFilePath;
      this.configGroup = configGroup;
      this.low = low;
      this.actionCompress = actionCompress;
      this.compressRoot = compressRoot;
      this.progressBar = progressBar;
      this.textProgress = textProgress;
      this.cancel = cancel;
   }

   public static ActivityVideoCompressBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.activity_video_compress, null, false);
      return new ActivityVideoCompressBinding((ConstraintLayout) rootView,
            (Toolbar) find(rootView, R.id.toolbar),
            (ImageView) find(rootView, R.id.video),
            (ImageView) find(rootView, R.id.icPlay),
            find(rootView, R.id.videoReview),
            (TextView) find(rootView, R.id.tvName),
            (TextView) find(rootView, R.id.tvFileSize),
            (TextView) find(rootView, R.id.tvResolution),
            (TextView) find(rootView, R.id.tvFilePath),
            (RadioGroup) find(rootView, R.id.configGroup),
            (RadioButton) find(rootView, R.id.low),
            (AppCompatButton) find(rootView, R.id.actionCompress),
            find(rootView, R.id.compressRoot),
            (ProgressBar) find(rootView, R.id.progressBar),
            (TextView) find(rootView, R.id.textProgress),
            find(rootView, R.id.cancel));
   }

   private static View find(View rootView, int id) {
      View view = AppUtils2.findViewByIdRecursive(id, rootView);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
