/*
 * Writes a RolloutAssignment into an encoder context as five named fields, one per assignment
 * field. The shared INSTANCE is registered for both the base type and the assignment type, and the
 * static descriptors supply the field names used in the output.
 */
package app.rollout;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutEncoder implements ObjectEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    
    public static final FieldDescriptor ROLLOUT_ID_DESCRIPTOR = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_DESCRIPTOR = FieldDescriptor.of("variantId");
    public static final FieldDescriptor PARAMETER_KEY_DESCRIPTOR =
            FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_DESCRIPTOR =
            FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION_DESCRIPTOR =
            FieldDescriptor.of("templateVersion");
    
    @Override
    public void encode(
        final Object object,
        final ObjectEncoderContext objectEncoderContext
    ) throws IOException {
        // The object must be a RolloutAssignment; anything else fails with ClassCastException
        // before any field is written.
        final RolloutEncoders encodable = (RolloutEncoders) object;
        final RolloutAssignment rollout = (RolloutAssignment) encodable;
        
        // Fields are added in a fixed order, and an IOException from the context stops the
        // remaining ones.
        objectEncoderContext.add(ROLLOUT_ID_DESCRIPTOR, rollout.rolloutId);
        objectEncoderContext.add(VARIANT_ID_DESCRIPTOR, rollout.variantId);
        objectEncoderContext.add(PARAMETER_KEY_DESCRIPTOR, rollout.parameterKey);
        objectEncoderContext.add(PARAMETER_VALUE_DESCRIPTOR, rollout.parameterValue);
        objectEncoderContext.add(TEMPLATE_VERSION_DESCRIPTOR, rollout.templateVersion);
    }
}
