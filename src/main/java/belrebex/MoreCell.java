/*
 * Compound row view that inflates more_cell_layout into itself and, when built from XML, applies
 * the MoreCell styleable attributes to its children: a title, a background image, an icon, a
 * watermark image and the container's background colour.
 */
package belrebex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrebex.app.R;

public class MoreCell extends RelativeLayout {
    /**
     * Only the two-argument constructor, the one the layout inflater uses for XML, inflates the
     * child layout; this constructor and the other two leave an empty RelativeLayout.
     */
    public MoreCell(Context context) {
        super(context);
    }

    public MoreCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.more_cell_layout, this);
        // 转换属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MoreCell, 0, 0);

        String title = typedArray.getString(R.styleable.MoreCell_moreTitle);
        // Each attribute is optional, and a missing one leaves the layout's own value in place.
        if (title != null) {
            ((TextView)findViewById(R.id.more_cell_title)).setText(title);
        }

        Drawable background = typedArray.getDrawable(R.styleable.MoreCell_moreBgImage);
        if(background != null){
            ImageView imageView =findViewById(R.id.more_cell_imageView);
            imageView.setBackground(background);
        }

        Drawable icon = typedArray.getDrawable(R.styleable.MoreCell_moreIcon);
        if (icon != null) {
            ((ImageView)findViewById(R.id.more_cell_icon)).setBackground(icon);
        }

        Drawable waterMark = typedArray.getDrawable(R.styleable.MoreCell_moreMark);
        if (waterMark != null) {
            ((ImageView)findViewById(R.id.more_cell_water)).setBackground(waterMark);
        }

        RelativeLayout relativeLayout = findViewById(R.id.more_cell_container);
        int defaultColor = Color.WHITE;
        // Without moreBgColor the container is painted white.
        int color = typedArray.getColor(R.styleable.MoreCell_moreBgColor, defaultColor);
        relativeLayout.setBackgroundColor(color);
        // The TypedArray is recycled after the last read, as the platform requires for obtained
        // styled attributes.
        typedArray.recycle();
    }

    public MoreCell(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public MoreCell(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

}
