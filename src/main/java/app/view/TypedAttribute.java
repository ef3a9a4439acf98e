/*
 * Holds one custom attribute read from XML: a key, a type code, and a value kept in the field that
 * matches that code. readAttributes reads the attributes at the parser's current tag, capitalises
 * the first letter of the name, and puts one TypedAttribute into the cache under that name when
 * both a name and a value were found. assignValue uses valueType to choose the field, so the type
 * code has to be set before it runs, as both constructors do.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class TypedAttribute {
  public String key;

  public int valueType;
  public int intValue;
  public float floatValue;
  public String stringValue;
  public int colorValue;
  public boolean boolValue;

  /**
   * Takes key and type from an existing attribute, so the value must be of the class that type
   * code expects.
   */
  public TypedAttribute(TypedAttribute dummyValue, Object value){
    key = dummyValue.key;
    valueType = dummyValue.valueType;
    assignValue(value);
  }

  public TypedAttribute(String name, int type, Object value ){
      key = name;
      valueType = type;
      assignValue(value);
  }

  public static void readAttributes(Context context, XmlPullParser parser,  HashMap<String, TypedAttribute> cache) {
    AttributeSet attrs = Xml.asAttributeSet(parser);
    TypedArray a = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.CustomAttribute);
    String name = null;
    int valueType = 0;
    Object value = null;
    int N = a.getIndexCount();
    for (int i = 0; i < N; i++) {
      int attr = a.getIndex(i);
      if(attr == 0) {
        name = a.getString(attr);
        // For example "alpha" is stored under "Alpha".
        if (name != null && name.length() > 0) {
          name =
                  Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
      }else if(attr == 1) {
        value = a.getBoolean(attr, false);
        valueType = 6; // Boolean
      } else if (attr == 3) {
        value = a.getColor(attr, 0);
        valueType = 3; //Color
      } else if (attr == 2) {
        value = a.getColor(attr, 0);
        valueType = 4; //Color
      }else if(attr == 7){
        // Takes the number returned by getDimension as dp and converts it with the display
        // metrics.
        value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getDimension(attr, 0), context.getResources().getDisplayMetrics());
        valueType = 7; // Dimension
      }else if(attr == 4){
        value = a.getDimension(attr, 0);
        valueType = 7; // Dimension
      }else if(attr == 5) {
        value = a.getFloat(attr, Float.NaN);
        valueType = 2; //Float
      }else if(attr == 6){
        value = a.getInteger(attr, -1);
        valueType = 1; //Integer
      }else if(attr == 8){
        value = a.getString(attr);
        valueType = 5; // String
      }
    }
    // When several value attributes appear, the last one read wins, and an entry with the same
    // name replaces the earlier one in the cache.
    if(name != null && value != null) {
      cache.put(name, new TypedAttribute(name, valueType, value));
    }
    a.recycle();
  }

  public void assignValue(Object value){
    // Cases are valueType minus one, so type 1 is case 0 and type 7 is case 6; a value of the
    // wrong class throws ClassCastException, a null value for a primitive field throws
    // NullPointerException, and an unknown type sets no field.
    switch (valueType - 1) {
      case 0:
       // Integers
        this.intValue = (Integer) value;
        break;
      case 1:
       // Floats
      case 6:
       // Dimensions
        this.floatValue = (Float) value;
         break;
      case 2:
      case 3:
       // Colors
        this.colorValue = (Integer) value;
        break;
      case 4:
       // Strings
        this.stringValue = (String) value;
        break;
      case 5:
       // Boolean
        this.boolValue = (Boolean) value;
        break;
      default:
        break;
    }
  }
}
