package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out the main page: panel1 is centred at 90% of the width, and the buttons share a 2%-98%
 * band split at the middle.
 */
public class LS_mainpage {

public static void LS_general(BA ba, View view, LayoutValues lv, 
    Map childId2Script, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameId2Views, int width, int height,
    float scale) throws Exception{
// Scale rate must be set before scaleAll so the views are scaled with 0.3.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(nameId2Views);
java.lang.String _fullwidth;
// _fullwidth, _maxcellsize and _mingap are computed but never read below.
_fullwidth = BA.NumberToString(((double)(0 + width) * 1));
java.lang.String _halfwidth;
// Half the width kept as a string and parsed back where used, e.g. width 1080 gives _halfwidth
// "540".
_halfwidth = BA.NumberToString(((double)(0 + width) / 2));
java.lang.String _maxcellsize;
_maxcellsize = BA.NumberToString(((double)(250) * scale));
java.lang.String _mingap;
_mingap = BA.NumberToString(((double)(1) * scale));

nameId2Views.get("panel1").vw.setWidth((int)((0.9d) * width));
// centre panel1 horizontally (half width uses integer division)
nameId2Views.get("panel1").vw.setLeft((int)((Double.parseDouble(_halfwidth)) - nameId2Views.get("panel1").vw.getWidth() / 2));
nameId2Views.get("panel1").vw.setTop((int)((height) * 0.02d));
// Height runs from 2% down to 50% of the parent, e.g. height 1920 gives top 38 and height 921.
nameId2Views.get("panel1").vw.setHeight((int)((height) * 0.5d - (height) * 0.02d));
nameId2Views.get("btndartscoreboard").vw.setLeft((int)(0.02d * (width)));
nameId2Views.get("btndartscoreboard").vw.setWidth((int)((width) * 0.98d - 0.02d * (width)));
// two buttons per row, split at the middle with a 10 * scale gap on each side
nameId2Views.get("btn27doubles").vw.setLeft((int)(0.02d * (width)));
// Left button spans from 2% of the width to 10 * scale before the middle, e.g. width 1080 and
// scale 2 gives 21.6 to 520, so width 498.
nameId2Views.get("btn27doubles").vw.setWidth((int)(Double.parseDouble(_halfwidth) - (double)(scale) * 10d - 0.02d * (width)));
nameId2Views.get("btnfriends").vw.setLeft((int)(Double.parseDouble(_halfwidth) + (double)(scale) * 10d));
nameId2Views.get("btnfriends").vw.setWidth((int)((width) * 0.98d - (Double.parseDouble(_halfwidth) + (double)(scale) * 10d)));
nameId2Views.get("btnhalfit").vw.setLeft((int)(0.02d * (width)));
nameId2Views.get("btnhalfit").vw.setWidth((int)(Double.parseDouble(_halfwidth) - (double)(scale) * 10d - 0.02d * (width)));
nameId2Views.get("btncricket").vw.setLeft((int)(Double.parseDouble(_halfwidth) + (double)(scale) * 10d));
nameId2Views.get("btncricket").vw.setWidth((int)((width) * 0.98d - (Double.parseDouble(_halfwidth) + (double)(scale) * 10d)));
}
}
