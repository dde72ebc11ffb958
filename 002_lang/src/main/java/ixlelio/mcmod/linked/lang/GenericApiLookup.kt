package ixlelio.mcmod.linked.lang
