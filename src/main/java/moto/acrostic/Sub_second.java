/*
 * An Activity subclass that adds no fields, methods or overrides.
 */
package moto.acrostic;

import android.app.Activity;

public class Sub_second extends Activity{
}
