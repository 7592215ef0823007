// Stand-in for the Cocos game screen (the engine is not rebuilt here): a plain activity.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
