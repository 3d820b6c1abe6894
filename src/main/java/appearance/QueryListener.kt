package appearance

/**
 * What the interest sticker's view hands its typed query to (missing from the first commit; written from its callers:
 * InteractionOnVideoFragment implements it and InterestView keeps it; nothing calls a member on it).
 */
interface QueryListener
