/*
 * Applies only automatic scaling to this layout: it sets the scale rate to 0.3, then scales every
 * view in nameId2Views, and places no individual view afterwards.
 */
package ditl.pub.darts.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

public static void LS_general(BA ba, View view, LayoutValues lv, 
    Map childId2Script, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameId2Views, int width, int height,
    float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(nameId2Views);

}
}
