package app.common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Common parent of the app's bottom sheets.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
