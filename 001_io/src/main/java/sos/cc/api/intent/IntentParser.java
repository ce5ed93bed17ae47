/*
 * Turns a loosely typed intent spec into an Intent, returning null when it cannot. A String is
 * either an intent URI or a component name, and an Integer names an XML resource whose root intent
 * element the framework parses. Failures are logged under the AutoStart tag. The exception is an
 * empty string, whose IllegalArgumentException from createRelative escapes.
 */
package sos.cc.api.intent;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.URISyntaxException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class IntentParser {

    public static Intent parseIntent(
            Object intentObject,
            Resources res,
            String packageName
    ) {
        Intent intent = null;
        if (intentObject != null) {
            if (intentObject instanceof String) {
                String intentString = (String) intentObject;
                // Only these two prefixes are parsed as URIs, with flags 0; any other string is
                // read as a component name.
                if (intentString.startsWith("intent:") || intentString.startsWith("android-app:")) {
                    try {
                        intent = Intent.parseUri(intentString, 0);
                    } catch (URISyntaxException e) {
                        // Malformed URI: no intent is returned.
                    }
                } else {
                    ComponentName component;
                    // A string without a slash is a class name in packageName; one with a slash is
                    // a flattened name such as pkg/.Main.
                    if (intentString.indexOf('/') == -1) {
                        component = createRelative(packageName, intentString);
                    } else {
                        component = ComponentName.unflattenFromString(intentString);
                    }
                    if (component != null) {
                        intent = new Intent()
                                .setComponent(component);
                    } else
                        Log.e("AutoStart", "Invalid intent/component: " + intentString);
                }
            } else if (intentObject instanceof Integer) {
                int intentResId = (int) intentObject;
                try (XmlResourceParser parser = res.getXml(intentResId)) {
                    while (true) {
                        final int eventType = parser.next();
                        if (eventType == XmlPullParser.END_DOCUMENT) break;
                        if (eventType == XmlPullParser.START_TAG) {
                            // Only an intent tag at depth 1, the root element, is parsed; every
                            // other start tag the loop reaches is logged and skipped.
                            int depth = parser.getDepth();
                            String tag = parser.getName();
                            if(depth == 1 && "intent".equals(tag)) {
                                intent = Intent.parseIntent(res, parser, parser);
                            }
                            else {
                                Log.w("AutoStart", "Unsupported tag: " + tag);
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    Log.e("AutoStart", "Resource not found: " + intentObject);
                } catch (XmlPullParserException e) {
                    // An intent assigned before the parse error is still returned, since intent is
                    // set only when parsing succeeds.
                    Log.e("AutoStart", "Invalid resource: " + res.getResourceName(intentResId), e);
                } catch (IOException e) {
                    // Read failure: the intent parsed so far, if any, is returned.
                }
            } else {
                Log.w("AutoStart", "Unsupported intent: " + intentObject);
            }
        }

        return intent;
    }

    /**
     * A class name starting with a dot is appended to basePackageName, so .Main in pkg becomes
     * pkg.Main; any other name stays as it is. An empty or null name throws
     * IllegalArgumentException.
     */
    private static ComponentName createRelative(String basePackageName, String className) {
        if (TextUtils.isEmpty(className)) {
            throw new IllegalArgumentException("class name cannot be empty");
        }
        String fullPackageName;
        String fullClassName;
        if (className.charAt(0) == '.') {
            fullPackageName = basePackageName;
            fullClassName = basePackageName + className;
        } else {
            fullPackageName = basePackageName;
            fullClassName = className;
        }
        return new ComponentName(fullPackageName, fullClassName);
    }

}
