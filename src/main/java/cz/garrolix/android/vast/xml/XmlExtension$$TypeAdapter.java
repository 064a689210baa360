/*
 * Maps one Extension element to XmlExtension and back. The type attribute and five kinds of child
 * element are bound through two maps filled in the constructor. Daterange, SeekOver, SkipControl
 * and Context each hold a single value, read by the adapter that config returns for that class,
 * while Transition children collect in a list. All binders write into one ValueHolder per fromXml
 * call, whose fields become the constructor arguments once the content ends. toXml writes the same
 * parts in a fixed order that need not match the input.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlExtension}.
 */
public class XmlExtension$$TypeAdapter implements TypeAdapter<XmlExtension> {
  /**
   * Only type is bound. Other attributes, apart from xmlns ones, throw or are skipped depending on
   * exceptionOnUnreadXml.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  /**
   * Tag names are matched exactly. An Extension may hold any mix of these children in any order,
   * and unknown tags go to the unread branch.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  public XmlExtension$$TypeAdapter() {
    attributeBinders.put("type", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.type = reader.nextAttributeValue();
      }
    });
    childElementBinders.put("Daterange", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The map key Daterange, not the field name dateRange, decides which tag is read.
        value.dateRange = config.getTypeAdapter(XmlDaterange.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SeekOver", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // Single-valued: a later SeekOver replaces an earlier one, and SkipControl, Daterange and
        // Context behave the same way.
        value.seekOver = config.getTypeAdapter(XmlSeekOver.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("SkipControl", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.skipControl = config.getTypeAdapter(XmlSkipControl.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Transition", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The list is created only when a first Transition appears, so an Extension without one
        // passes null, not an empty list.
        if (value.transition == null) {
          value.transition = new ArrayList<Transition>();
        }
        // Each Transition is appended in document order.
        value.transition.add((Transition) config.getTypeAdapter(Transition.class).fromXml(reader, config) );
      }
    });
    childElementBinders.put("Context", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.context = config.getTypeAdapter(Context.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public XmlExtension fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipAttributeValue();
      }
    }
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Each bound child is closed here after its adapter returns, which lets the loop move on
          // to the next sibling.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipTextContent();
      } else {
        break;
      }
    }
    // Argument order follows the XmlExtension constructor: type, dateRange, seekOver, skipControl,
    // transition, context.
    return new XmlExtension(value.type, value.dateRange, value.seekOver, value.skipControl, value.transition, value.context);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlExtension value,
      String overridingXmlElementTagName) throws IOException {
    // A null value writes nothing. The default tag xmlExtension is replaced by Extension when
    // XmlExtensions calls this.
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlExtension");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // type goes first so it stays in the start tag, before any child is begun.
      if (value.getType() != null) {
        writer.attribute("type", value.getType());
      }
      // Children come out in the order Daterange, SeekOver, SkipControl, Transition, Context,
      // whatever their order when read. For example, input with Context before Daterange is
      // written with Daterange first.
      if (value.getDateRange() != null) {
        config.getTypeAdapter(XmlDaterange.class).toXml(writer, config, value.getDateRange(), "Daterange");
      }
      if (value.getSeekOver() != null) {
        config.getTypeAdapter(XmlSeekOver.class).toXml(writer, config, value.getSeekOver(), "SeekOver");
      }
      if (value.getSkipControl() != null) {
        config.getTypeAdapter(XmlSkipControl.class).toXml(writer, config, value.getSkipControl(), "SkipControl");
      }
      // Each Transition is written under the same tag, so n list items give n sibling elements
      // that read back into a list of n.
      if (value.getTransition() != null) {
        List<Transition> list = value.getTransition();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
          Transition item = list.get(i);
          config.getTypeAdapter(Transition.class).toXml(writer, config, item, "Transition");
        }
      }
      if (value.getContext() != null) {
        config.getTypeAdapter(Context.class).toXml(writer, config, value.getContext(), "Context");
      }
      writer.endElement();
    }
  }

  /**
   * A fresh instance per fromXml call keeps one parse's values out of the next, while the binder
   * maps are shared by all calls.
   */
  static class ValueHolder {
    String type;

    XmlDaterange dateRange;

    XmlSeekOver seekOver;

    XmlSkipControl skipControl;

    List<Transition> transition;

    Context context;
  }
}
