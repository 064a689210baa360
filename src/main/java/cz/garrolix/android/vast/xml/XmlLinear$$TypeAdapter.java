/*
 * Maps a Linear element to an XmlLinear and back. The constructor registers binders keyed by name:
 * one for an attribute, one for the text-only Duration child, and four for nested children that
 * are handed to the type adapters that config returns for their classes. fromXml collects values
 * into a fresh ValueHolder. Only after the element's content runs out does it build the immutable
 * XmlLinear. A nested adapter reads only the inside of its element: this adapter consumes the
 * child's start tag and name before the call and closes the element with endElement afterwards.
 * toXml writes the same fields back in a fixed order and skips any that are null.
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
 * processing in this build): reads and writes {@link XmlLinear}.
 */
public class XmlLinear$$TypeAdapter implements TypeAdapter<XmlLinear> {
  /**
   * Attribute binders keyed by the exact, case-sensitive attribute name. Only "skipoffset" in
   * lower case is bound, so an attribute spelled "skipOffset" on this element counts as unknown in
   * fromXml.
   */
  private Map<String, AttributeBinder<ValueHolder>> attributeBinders = new HashMap<String, AttributeBinder<ValueHolder>>();

  /**
   * Child binders keyed by the exact tag name. Each one runs after the child's start tag and name
   * are consumed and before endElement, so it must read no further than the content of its own
   * element.
   */
  private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();

  public XmlLinear$$TypeAdapter() {
    attributeBinders.put("skipoffset", new AttributeBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.skipOffset = reader.nextAttributeValue();
      }
    });
    // Duration is kept as raw text, so "00:00:30" stays that string and is not converted to
    // seconds. Attributes on Duration are stepped over. When exceptionOnUnreadXml is on, any of
    // them whose name does not start with "xmlns" aborts the read.
    childElementBinders.put("Duration", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          reader.skipAttributeValue();
        }
        value.duration = reader.nextTextContent();
      }
    });
    // Each nested child is read by the adapter that config returns for its class. A repeated tag
    // overwrites the field, so if there are two TrackingEvents children, the last one is kept.
    childElementBinders.put("TrackingEvents", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.trackingEvents = config.getTypeAdapter(XmlTrackingEvents.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("MediaFiles", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.mediaFiles = config.getTypeAdapter(XmlMediaFiles.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Icons", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.icons = config.getTypeAdapter(XmlIcons.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("VideoClicks", new ChildElementBinder<ValueHolder>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder value) throws
          IOException {
        value.videoClicks = config.getTypeAdapter(XmlVideoClicks.class).fromXml(reader, config);
      }
    });
  }

  /**
   * All attributes must be drained before the content loop starts, because they belong to the
   * start tag. The content loop then alternates between child elements and stray text until
   * neither is left, which marks the end of this element's content; the caller closes it. Any
   * attribute or child that is missing leaves its holder field null, and XmlLinear receives that
   * null.
   */
  @Override
  public XmlLinear fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      AttributeBinder<ValueHolder> attributeBinder = attributeBinders.get(attributeName);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, value);
      } else {
        // An unbound attribute throws only when exceptionOnUnreadXml is on and its name does not
        // start with "xmlns". Namespace declarations such as xmlns:xsi are therefore always
        // skipped without error.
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
          reader.endElement();
        } else {
          // Unknown child tags get no "xmlns" exemption. With exceptionOnUnreadXml on, any of them
          // fails the parse. Otherwise skipRemainingElement discards the whole subtree, which is
          // why no endElement call follows here.
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
          }
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Text placed directly inside Linear has no field. It is rejected when
        // exceptionOnUnreadXml is on and skipped otherwise.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipTextContent();
      } else {
        break;
      }
    }
    return new XmlLinear(value.skipOffset, value.duration, value.trackingEvents, value.mediaFiles, value.icons, value.videoClicks);
  }

  /**
   * A null value writes nothing, not even an empty element. The tag is
   * overridingXmlElementTagName, or "xmlLinear" when that is null. Children go out in the order
   * Duration, TrackingEvents, MediaFiles, Icons, VideoClicks. Each nested adapter is given the tag
   * name to use.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlLinear value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlLinear");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      // skipoffset must be written before any child element, because attributes can only go on the
      // start tag that is still open.
      if (value.getSkipOffset() != null) {
        writer.attribute("skipoffset", value.getSkipOffset());
      }
      if (value.getDuration() != null) {
        writer.beginElement("Duration");
        if (value.getDuration() != null) {
          writer.textContent(value.getDuration());
        }
        writer.endElement();
      }
      if (value.getTrackingEvents() != null) {
        config.getTypeAdapter(XmlTrackingEvents.class).toXml(writer, config, value.getTrackingEvents(), "TrackingEvents");
      }
      if (value.getMediaFiles() != null) {
        config.getTypeAdapter(XmlMediaFiles.class).toXml(writer, config, value.getMediaFiles(), "MediaFiles");
      }
      if (value.getIcons() != null) {
        config.getTypeAdapter(XmlIcons.class).toXml(writer, config, value.getIcons(), "Icons");
      }
      if (value.getVideoClicks() != null) {
        config.getTypeAdapter(XmlVideoClicks.class).toXml(writer, config, value.getVideoClicks(), "VideoClicks");
      }
      writer.endElement();
    }
  }

  /**
   * Mutable scratch state for a single fromXml call. A new holder is created on every call, so the
   * adapter keeps no parse state between calls.
   */
  static class ValueHolder {
    String skipOffset;

    String duration;

    XmlTrackingEvents trackingEvents;

    XmlMediaFiles mediaFiles;

    XmlIcons icons;

    XmlVideoClicks videoClicks;
  }
}
