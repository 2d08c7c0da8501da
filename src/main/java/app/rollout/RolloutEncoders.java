package app.rollout;

import app.encoders.json.EncoderRegistryBuilder;

public abstract class RolloutEncoders {
    
    public static final int SCHEMA_VERSION = 0;
    
    // Registers the encoder for the base type and its implementation
    static {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        // Both the base type and RolloutAssignment map to one encoder, which casts to
        // RolloutAssignment.
        builder.registerEncoder(RolloutEncoders.class, RolloutEncoder.INSTANCE);
        builder.registerEncoder(RolloutAssignment.class, RolloutEncoder.INSTANCE);
    }
}
