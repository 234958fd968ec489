// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no script engine here, so
// each script handed to it is kept, in order, in scripts for a caller to read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<String>());

    public static void evalString(String script) {
        scripts.add(script);
    }
}
