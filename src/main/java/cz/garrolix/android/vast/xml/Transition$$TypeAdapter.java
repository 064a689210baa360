/*
 * Parses a Transition element and writes it back through tikxml. The placement and duration
 * attributes are read as plain strings, and a MediaFile child is handed to the adapter the config
 * holds for XmlMediaFile. Everything goes into a holder and becomes a Transition only after the
 * element's attributes, children and text have all been consumed. Duration stays text; no time
 * parsing happens here. When writing, null parts are left out.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link Transition}.
 */
public class Transition$$TypeAdapter implements TypeAdapter<Transition> {
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  /**
   * Child binders are keyed by tag name. Only MediaFile is mapped, so any other child counts as
   * unknown.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  public Transition$$TypeAdapter() {
    attributeBinders.put("placement", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.placement = reader.nextAttributeValue();
      }
    });
    attributeBinders.put("duration", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.duration = reader.nextAttributeValue();
      }
    });
    childElementBinders.put("MediaFile", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        // The child adapter reads the MediaFile element's attributes and content; a second
        // MediaFile child replaces the first.
        value.mediaFile = config.getTypeAdapter(XmlMediaFile.class).fromXml(reader, config);
      }
    });
  }

  @Override
  public Transition fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // Known attribute names go to their binder. Unknown ones raise an IOException only under the
    // strict config, with namespace declarations exempt, and are otherwise skipped.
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
          // After the binder has read the child's content, endElement closes it so that the loop
          // resumes at the next sibling.
          childElementBinder.fromXml(reader, config, value);
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          // skipRemainingElement consumes the unknown child up to its end tag, so no endElement
          // call follows here.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside the transition element has no field. It fails under the strict
        // config and is otherwise skipped.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipTextContent();
      } else {
        break;
      }
    }
    // A missing attribute or a missing MediaFile child leaves that field null.
    return new Transition(value.placement, value.duration, value.mediaFile);
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, Transition value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("transition");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getPlacement() != null) {
        writer.attribute("placement", value.getPlacement());
      }
      if (value.getDuration() != null) {
        writer.attribute("duration", value.getDuration());
      }
      if (value.getMediaFile() != null) {
        // The media file is written as a nested element tagged MediaFile, the name the reader
        // looks for, so written output parses back.
        config.getTypeAdapter(XmlMediaFile.class).toXml(writer, config, value.getMediaFile(), "MediaFile");
      }
      writer.endElement();
    }
  }

  /**
   * Mutable scratch state for one fromXml call; a new holder for each call keeps separate parses
   * apart.
   */
  static class ValueHolder {
    String placement;

    String duration;

    XmlMediaFile mediaFile;
  }
}
