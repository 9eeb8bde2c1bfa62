package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apps.roblox.skins.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Sheet shown for a locked skin: unlock it, or go premium. */
public class SkinBottomSheet extends BottomSheetDialogFragment {

    public interface SheetListener {
        void onPremiumClick();

        void onActionClick();
    }

    private String tagName = "SkinBottomSheet";
    private SheetListener listener;

    public static SkinBottomSheet newInstance(String tagName) {
        SkinBottomSheet sheet = new SkinBottomSheet();
        sheet.tagName = tagName;
        return sheet;
    }

    public boolean isShowing() {
        return isAdded();
    }

    public String getTagName() {
        return tagName;
    }

    public void setListener(SheetListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_skin, container, false);
        view.findViewById(R.id.btnPremium).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPremiumClick();
        });
        view.findViewById(R.id.btnUnlock).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onActionClick();
        });
        return view;
    }
}
