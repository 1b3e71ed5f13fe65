/*
 * Lays out the settings screen horizontally once every view has been auto-scaled. Most lefts and
 * widths are fractions of the width. Many views instead copy the left and width of a view placed
 * earlier, so each source view must be set before any view that copies it. Only pnlplayers gets a
 * new top, and it is centred using its own scaled size. Any name absent from nameId2Views makes
 * get return null and the call throw.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_settings {

public static void LS_general(BA ba, View view, LayoutValues lv, 
    Map childId2Script, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameId2Views, int width, int height,
    float scale) throws Exception{
// The scale rate is set before scaleAll; computing _halfwidth in between does not depend on
// scaling.
LayoutBuilder.setScaleRate(0.3);
java.lang.String _halfwidth;
// Half the width is kept as text and parsed back with Double.parseDouble at each use; width 720
// parses back to 360.
_halfwidth = BA.NumberToString(0.5d * width);

// The lefts and widths set below replace whatever scaling gave them, while pnlplayers keeps the
// scaled width and height that are read further down.
LayoutBuilder.scaleAll(nameId2Views);
// column layout: 2%-30%, 31%-69%, 70%-89%, 90%-98% of the width
nameId2Views.get("lblhname").vw.setLeft((int)(0.02d * (width)));
// Each width is the column's right edge minus its left edge; width 1000 gives left 20 and width
// 280.
nameId2Views.get("lblhname").vw.setWidth((int)((width) * 0.3d - 0.02d * (width)));
nameId2Views.get("txthname").vw.setLeft((int)(0.31d * (width)));
// With width 1000 this gives left 310 and width 690 - 310 = 380.
nameId2Views.get("txthname").vw.setWidth((int)(0.69d * (width) - 0.31d * (width)));
nameId2Views.get("lblvoice").vw.setLeft((int)((width) * 0.7d));
// Ends at 89%, leaving a 1% gap before swvoice starts at 900 for width 1000; width 890 - 700 =
// 190.
nameId2Views.get("lblvoice").vw.setWidth((int)(0.89d * (width) - (width) * 0.7d));
nameId2Views.get("swvoice").vw.setLeft((int)((width) * 0.9d));
// With width 1000 this gives left 900 and width 80.
nameId2Views.get("swvoice").vw.setWidth((int)(0.98d * (width) - (width) * 0.9d));
// Later rows copy the left and width of the view above them in the same column, so lbaname gets
// lblhname's 20 and 280 for width 1000.
nameId2Views.get("lbaname").vw.setLeft((int)((nameId2Views.get("lblhname").vw.getLeft())));
nameId2Views.get("lbaname").vw.setWidth((int)((nameId2Views.get("lblhname").vw.getWidth())));
nameId2Views.get("txtaname").vw.setLeft((int)((nameId2Views.get("txthname").vw.getLeft())));
nameId2Views.get("txtaname").vw.setWidth((int)((nameId2Views.get("txthname").vw.getWidth())));
nameId2Views.get("lblspeech").vw.setLeft((int)((nameId2Views.get("lblvoice").vw.getLeft())));
nameId2Views.get("lblspeech").vw.setWidth((int)((nameId2Views.get("lblvoice").vw.getWidth())));
nameId2Views.get("swspeech").vw.setLeft((int)((nameId2Views.get("swvoice").vw.getLeft())));
nameId2Views.get("swspeech").vw.setWidth((int)((nameId2Views.get("swvoice").vw.getWidth())));
nameId2Views.get("lblgame").vw.setLeft((int)((nameId2Views.get("lbaname").vw.getLeft())));
nameId2Views.get("lblgame").vw.setWidth((int)((nameId2Views.get("lbaname").vw.getWidth())));
nameId2Views.get("swgame").vw.setLeft((int)((nameId2Views.get("txtaname").vw.getLeft())));
// swgame keeps txthname's left, reached through txtaname, but ends at 55% so label2 fits from 56%
// to 98%; width 1000 gives 240 here and 420 for label2.
nameId2Views.get("swgame").vw.setWidth((int)(0.55d * (width) - 0.31d * (width)));
nameId2Views.get("label2").vw.setLeft((int)(0.56d * (width)));
nameId2Views.get("label2").vw.setWidth((int)(0.98d * (width) - 0.56d * (width)));
nameId2Views.get("label1").vw.setLeft((int)((nameId2Views.get("lblgame").vw.getLeft())));
nameId2Views.get("label1").vw.setWidth((int)((nameId2Views.get("lblgame").vw.getWidth())));
// txtlegs, and txtgames after it, inherit swgame's narrower 31%-55% column rather than txthname's.
nameId2Views.get("txtlegs").vw.setLeft((int)((nameId2Views.get("swgame").vw.getLeft())));
nameId2Views.get("txtlegs").vw.setWidth((int)((nameId2Views.get("swgame").vw.getWidth())));
nameId2Views.get("label3").vw.setLeft((int)((nameId2Views.get("label2").vw.getLeft())));
nameId2Views.get("label3").vw.setWidth((int)((nameId2Views.get("label2").vw.getWidth())));
nameId2Views.get("label4").vw.setLeft((int)((nameId2Views.get("label1").vw.getLeft())));
nameId2Views.get("label4").vw.setWidth((int)((nameId2Views.get("label1").vw.getWidth())));
nameId2Views.get("txtgames").vw.setLeft((int)((nameId2Views.get("txtlegs").vw.getLeft())));
nameId2Views.get("txtgames").vw.setWidth((int)((nameId2Views.get("txtlegs").vw.getWidth())));
nameId2Views.get("label5").vw.setLeft((int)((nameId2Views.get("label3").vw.getLeft())));
nameId2Views.get("label5").vw.setWidth((int)((nameId2Views.get("label3").vw.getWidth())));
nameId2Views.get("label7").vw.setLeft((int)((nameId2Views.get("label4").vw.getLeft())));
nameId2Views.get("label7").vw.setWidth((int)((nameId2Views.get("label4").vw.getWidth())));
// The swiftbutton grid splits 31%-98% into two columns, 31%-64% and 65%-98%; width 1000 gives 330
// each, at lefts 310 and 650.
nameId2Views.get("swiftbutton0").vw.setLeft((int)((nameId2Views.get("txtgames").vw.getLeft())));
nameId2Views.get("swiftbutton0").vw.setWidth((int)(0.64d * (width) - 0.31d * (width)));
nameId2Views.get("swiftbutton1").vw.setLeft((int)(0.65d * (width)));
nameId2Views.get("swiftbutton1").vw.setWidth((int)(0.98d * (width) - 0.65d * (width)));
nameId2Views.get("swiftbutton2").vw.setLeft((int)((nameId2Views.get("swiftbutton0").vw.getLeft())));
nameId2Views.get("swiftbutton2").vw.setWidth((int)((nameId2Views.get("swiftbutton0").vw.getWidth())));
nameId2Views.get("swiftbutton3").vw.setLeft((int)((nameId2Views.get("swiftbutton1").vw.getLeft())));
nameId2Views.get("swiftbutton3").vw.setWidth((int)((nameId2Views.get("swiftbutton1").vw.getWidth())));
nameId2Views.get("swiftbutton4").vw.setLeft((int)((nameId2Views.get("swiftbutton2").vw.getLeft())));
nameId2Views.get("swiftbutton4").vw.setWidth((int)((nameId2Views.get("swiftbutton2").vw.getWidth())));
nameId2Views.get("swiftbutton5").vw.setLeft((int)((nameId2Views.get("swiftbutton3").vw.getLeft())));
nameId2Views.get("swiftbutton5").vw.setWidth((int)((nameId2Views.get("swiftbutton3").vw.getWidth())));
// label7 traces back through label4, label1, lblgame and lbaname to lblhname, so this takes the 2%
// left and 28% width.
nameId2Views.get("btndefaulcols").vw.setLeft((int)((nameId2Views.get("label7").vw.getLeft())));
nameId2Views.get("btndefaulcols").vw.setWidth((int)((nameId2Views.get("label7").vw.getWidth())));
// The four colour labels reuse the swiftbutton grid positions one to one.
nameId2Views.get("lblbg").vw.setLeft((int)((nameId2Views.get("swiftbutton0").vw.getLeft())));
nameId2Views.get("lblbg").vw.setWidth((int)((nameId2Views.get("swiftbutton0").vw.getWidth())));
nameId2Views.get("lblbtn").vw.setLeft((int)((nameId2Views.get("swiftbutton1").vw.getLeft())));
nameId2Views.get("lblbtn").vw.setWidth((int)((nameId2Views.get("swiftbutton1").vw.getWidth())));
nameId2Views.get("lblscr").vw.setLeft((int)((nameId2Views.get("swiftbutton2").vw.getLeft())));
nameId2Views.get("lblscr").vw.setWidth((int)((nameId2Views.get("swiftbutton2").vw.getWidth())));
nameId2Views.get("lbltit").vw.setLeft((int)((nameId2Views.get("swiftbutton3").vw.getLeft())));
nameId2Views.get("lbltit").vw.setWidth((int)((nameId2Views.get("swiftbutton3").vw.getWidth())));
nameId2Views.get("label6").vw.setLeft((int)((nameId2Views.get("lblbg").vw.getLeft())));
// label6 spans both swiftbutton columns; width 1000 gives 670.
nameId2Views.get("label6").vw.setWidth((int)(0.98d * (width) - 0.31d * (width)));
// centre the players panel (half sizes use integer division)
nameId2Views.get("pnlplayers").vw.setLeft((int)((double)(Double.parseDouble(_halfwidth)) - nameId2Views.get("pnlplayers").vw.getWidth() / 2));
// Centred on 30% of the height with its scaled height: height 2000 and panel height 600 give top
// 600 - 300 = 300.
nameId2Views.get("pnlplayers").vw.setTop((int)((height) * 0.3d - nameId2Views.get("pnlplayers").vw.getHeight() / 2));
// The right column starts 5 * scale past the middle and ends at 98%; width 1000 and scale 2 give
// left 510 and width 470.
nameId2Views.get("btnupdate").vw.setLeft((int)((double)(Double.parseDouble(_halfwidth))+(double)(scale) * 5d));
nameId2Views.get("btnupdate").vw.setWidth((int)(0.98d * (width) - (Double.parseDouble(_halfwidth) + (double)(scale) * 5d)));
nameId2Views.get("btnsave").vw.setLeft((int)((double)(Double.parseDouble(_halfwidth))+(double)(scale) * 5d));
nameId2Views.get("btnsave").vw.setWidth((int)(0.98d * (width) - (Double.parseDouble(_halfwidth) + (double)(scale) * 5d)));
// Mirrors the right column, ending 5 * scale before the middle; width 1000 and scale 2 give 500 -
// 10 - 20 = 470.
nameId2Views.get("btnplayers").vw.setLeft((int)(0.02d * (width)));
nameId2Views.get("btnplayers").vw.setWidth((int)(Double.parseDouble(_halfwidth)-(double)(scale) * 5d - 0.02d * (width)));
}
}
